// Stand-in for IronSource ad-quality SDK type f: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class f {
    static final Object ﾇ = new Object();
    static int ｋ;
    static int ﾒ;

    static char[] ﾒ(long seed, char[] source, int index) {
        return new char[0];
    }
}

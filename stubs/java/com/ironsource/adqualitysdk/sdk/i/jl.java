// Stand-in for IronSource ad-quality SDK type jl: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class jl {
    static long ｋ() {
        return 0L;
    }

    static long ﾇ() {
        return 0L;
    }
}

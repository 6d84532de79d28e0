// Stand-in for IronSource ad-quality SDK type hy: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class hy {
    static String ﻐ;
    static String ᖫ;
    static String ﾒ;
    static String ﻛ;
    static String ﱟ;
}

// Stand-in for IronSource ad-quality SDK type d: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class d {
    static final Object ﾇ = new Object();
    static int ﾒ;
    static int ﻐ;
    static int ﻛ;

    static void ｋ(int[] keys) {
    }

    static int ﻛ(int value) {
        return 0;
    }
}

// Stand-in for IronSource ad-quality SDK type if_: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class if_ {
    String ﾒ() {
        return null;
    }

    String ﾇ() {
        return null;
    }

    String ﻛ() {
        return null;
    }

    String ｋ() {
        return null;
    }
}

// Stand-in for IronSource ad-quality SDK type iv: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class iv {
    static iv ﾇ() {
        return new iv();
    }

    if_ ﻛ() {
        return new if_();
    }
}

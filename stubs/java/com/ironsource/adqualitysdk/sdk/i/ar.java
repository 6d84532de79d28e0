// Stand-in for IronSource ad-quality SDK type ar: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class ar {
    static ar ｋ() {
        return new ar();
    }

    boolean ヮ() {
        return false;
    }
}

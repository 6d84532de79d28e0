// Stand-in for IronSource ad-quality SDK type r: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class r {
    static void ﾇ(Runnable task) {
    }
}

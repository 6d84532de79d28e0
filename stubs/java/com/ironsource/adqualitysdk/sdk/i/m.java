// Stand-in for IronSource ad-quality SDK type m: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class m {
    static void ﾒ(String tag, String message, Throwable error) {
    }
}

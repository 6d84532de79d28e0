// Stand-in for IronSource ad-quality SDK type ag$5$2: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class ag$5$2 implements Runnable {
    ag$5$2(ag$5 owner, JSONObject data) {
    }

    @Override
    public void run() {
    }
}

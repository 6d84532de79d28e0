// Stand-in for IronSource ad-quality SDK type ag$2: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONArray;

final class ag$2 implements Runnable {
    ag$2(ag owner, boolean persist, JSONArray dataArray, ag.d callback) {
    }

    @Override
    public void run() {
    }
}

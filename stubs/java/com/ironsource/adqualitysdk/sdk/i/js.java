// Stand-in for IronSource ad-quality SDK type js: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class js {
    static JSONObject ﾇ(JSONObject data) {
        return new JSONObject();
    }

    static JSONObject ﾒ(String a, String b, String c, String d) {
        return new JSONObject();
    }
}

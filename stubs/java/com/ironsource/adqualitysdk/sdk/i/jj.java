// Stand-in for IronSource ad-quality SDK type jj: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

abstract class jj {
    jj(Context context, aj base, long timestamp) {
    }

    public JSONObject ﻛ(JSONObject data, boolean details, boolean persist, boolean updatePhase) throws JSONException {
        return new JSONObject();
    }
}

/*
 * Runs one queued event on the owner's handler thread. It reads and updates the owner's counters,
 * builds a JSON object from the event data through js.ﾇ, and stamps it with the event name, the
 * phase value and a key. It then lets the owner finish the object through ﻛ and hands the result
 * on through r.ﾇ. The constructor captures every input, so the posting thread returns at once.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class ag$5 extends ik {
    final ag.d val$ﾇ;
    private String val$ｋ;
    /**
     * Seed used by this class's decoder ﾇ.
     */
    private static long ﻏ = -6862868445549343348L;
    private boolean val$ﻛ;
    private JSONObject val$ﻐ;
    /**
     * Static step values that are rewritten while the task runs.
     */
    private static int ﱟ = 1;
    private static int ﺙ;
    private ag val$ﮐ;
    private JSONObject val$ﾒ;

    ag$5(ag owner, String event, JSONObject data, JSONObject extraData, boolean details, ag.d callback) {
        this.val$ﮐ = owner;
        this.val$ｋ = event;
        this.val$ﻐ = data;
        this.val$ﾒ = extraData;
        this.val$ﻛ = details;
        this.val$ﾇ = callback;
    }

    @Override
    public final void ﻐ() throws Exception {
        int number = 2 % 2;
        // Only one particular event name updates the owner's ﾇ counter through access$4100 before
        // the common steps run.
        if (this.val$ｋ.equals(ﾇ("", 48 - AndroidCharacter.getMirror('0')).intern())) {
            int offset = ﺙ + 73;
            ﱟ = offset % 128;
            int parity = offset % 2;
            ag.access$4100(this.val$ﮐ);
            int after = ﺙ + 51;
            ﱟ = after % 128;
            int afterParity = after % 2;
        }
        // The phase is read before access$4200 changes ﻐ, so the event carries the value from
        // before this event.
        int phase = ag.access$4300(this.val$ﮐ);
        ag.access$4200(this.val$ﮐ);
        JSONObject object = js.ﾇ(this.val$ﻐ);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        object.put(ﾇ("", 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), this.val$ｋ);
        object.put(ﾇ("", View.getDefaultSize(0, 0)).intern(), phase);
        // A default key is set here and replaced whenever extraData is present. In that case the
        // key comes from extraData's hy.ﻐ entry, and its hy.ᖫ entry is copied too. Putting a null
        // value into a JSONObject removes that name, so a missing hy.ᖫ leaves no field.
        String key = ﾇ("", -1 - ImageFormat.getBitsPerPixel(0)).intern();
        JSONObject extra = this.val$ﾒ;
        if (extra != null) {
            int offset = ﺙ + 33;
            ﱟ = offset % 128;
            int parity = offset % 2;
            key = extra.optString(hy.ﻐ);
            object.put(hy.ᖫ, this.val$ﾒ.optString(hy.ᖫ, null));
        }
        // optString returns an empty string for an absent hy.ﻐ, and that case falls back to a
        // second default key here.
        if (TextUtils.isEmpty(key)) {
            key = ﾇ("", ViewConfiguration.getTouchSlop() >> 8).intern();
        }
        object.put(hy.ﾒ, key);
        // hy.ﻛ gets the key only when the data did not already carry one, so a value supplied by
        // the caller is kept.
        if (!object.has(hy.ﻛ)) {
            object.put(hy.ﻛ, key);
        }
        // persist is passed as true, so the owner attaches its snapshot. The last flag is true
        // only for one specific event name.
        JSONObject data = this.val$ﮐ.ﻛ(object, this.val$ﻛ, true,
                this.val$ｋ.equals(ﾇ("", View.MeasureSpec.getMode(0)).intern()));
        // The finished object goes on to r.ﾇ, wrapped in ag$5$2 together with this task, which
        // still holds the callback.
        r.ﾇ(new ag$5$2(this, data));
    }

    // Decodes an obfuscated string using the class seed
    private static String ﾇ(String str, int index) {
        char[] source = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        // All decoding goes through shared fields in f, so the whole pass holds f.ﾇ's lock. The
        // first four decoded chars act as a repeating XOR mask for the rest and are dropped from
        // the returned string.
        synchronized (f.ﾇ) {
            char[] decrypted = f.ﾒ(ﻏ, source, index);
            f.ｋ = 4;
            while (f.ｋ < decrypted.length) {
                f.ﾒ = f.ｋ - 4;
                decrypted[f.ｋ] = (char) (int) (decrypted[f.ｋ] ^ decrypted[f.ｋ % 4] ^ f.ﾒ * ﻏ);
                f.ｋ++;
            }
            result = new String(decrypted, 4, decrypted.length - 4);
        }
        return result;
    }
}

/*
 * Queues events on a background thread of its own and adds clock readings and instance identifiers
 * to each event's JSON before the event is passed on. The ﾒ overloads post ag$5 or ag$2 tasks to a
 * Handler on a HandlerThread started in the constructor. Those tasks move the fields ﾇ and ﻐ
 * through the access$ methods and then call ﻛ. ﻛ adds time values, the base tag, the scheme type
 * and a sequence value on top of the parent's result, and can also attach a snapshot from iv.
 * Strings are produced at run time by the two ｋ decoders, each of which holds a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ag extends jj {
    /**
     * Static step values whose parity picks branches in the access$ methods and in ﻐ(JSONObject).
     */
    static int ﺙ;
    static int ﱟ = 1;
    /**
     * Key table for the int-block decoder; each call works on a clone of it.
     */
    private static int[] ﻏ = {};
    /**
     * Character table that the mask decoder slices by offset and length.
     */
    private static char[] ﮐ = {};
    /**
     * Scheme type from the constructor, written into every event that ﻛ finishes.
     */
    private int ﻛ;
    /**
     * Handler on the background looper. Posted tasks run there one at a time, in the order they
     * were posted.
     */
    private Handler ﾒ;
    /**
     * Base tag from the constructor, added to each finished event.
     */
    private String ｋ;

    /**
     * Starts at 0 and is updated only through access$4100; ﻐ() reports it as the sequence value.
     */
    int ﾇ;
    /**
     * Phase counter that starts at 1. ag$5 reads it through access$4300 and then updates it
     * through access$4200.
     */
    int ﻐ;

    /**
     * Returns ﾇ as it was before the call. Depending on the parity of the step value, it either
     * leaves ﾇ unchanged or adds one.
     */
    static int access$4100(ag target) {
        int modulo = 2 % 2;
        int next = ﺙ + 91;
        ﱟ = next % 128;
        int parity = next % 2;
        int previous = target.ﾇ;
        if (parity == 0) {
            target.ﾇ = previous;
        } else {
            target.ﾇ = previous + 1;
        }
        return previous;
    }

    /**
     * Returns ﻐ as it was, then sets it to that value plus one, or resets it to 0, depending on
     * parity.
     */
    static int access$4200(ag target) {
        int modulo = 2 % 2;
        int next = ﺙ + 95;
        ﱟ = next % 128;
        int parity = next % 2;
        int previous = target.ﻐ;
        target.ﻐ = parity == 0 ? 0 : previous + 1;
        return previous;
    }

    /**
     * Returns the current ﻐ without changing it.
     */
    static int access$4300(ag target) {
        int modulo = 2 % 2;
        int counter = ﺙ;
        int next = counter + 55;
        ﱟ = next % 128;
        int parity = next % 2;
        int current = target.ﻐ;
        if (parity == 0) {
            int trap = 91 / 0;
        }
        counter += 11;
        ﱟ = counter % 128;
        if (counter % 2 == 0) {
            ((ag) null).super$hashCode();
            throw null;
        }
        return current;
    }

    ag(Context context, aj base, int schemeType, String baseTag, long timestamp) {
        super(context, base, timestamp);

        this.ﻛ = schemeType;
        this.ﾇ = 0;
        this.ﻐ = 1;
        this.ｋ = baseTag;

        // Events are processed on a dedicated background thread
        HandlerThread thread = new HandlerThread(ｋ(new int[]{}, View.combineMeasuredStates(0, 0) + 23)
                .intern());
        // getLooper gives null for a thread that has not been started, so start must come before
        // the Handler is built.
        thread.start();
        this.ﾒ = new Handler(thread.getLooper());
    }

    /**
     * Returns ﾇ as the sequence value, except that 0 is reported as 1. For example, ﾇ of 0 gives 1
     * and ﾇ of 5 gives 5.
     */
    private int ﻐ() {
        int modulo = 2 % 2;
        int finalSeq = this.ﾇ;
        if (finalSeq == 0) {
            int base = ﱟ;
            int next = base + 103;
            ﺙ = next % 128;
            int parity = next % 2;
            int nextAlt = base + 41;
            ﺙ = nextAlt % 128;
            int parityAlt = nextAlt % 2;
            finalSeq = 1;
        }
        return finalSeq;
    }

    /**
     * Posts the event to the handler thread for processing.
     */
    public final synchronized void ﾒ(String event, JSONObject data, JSONObject extraData,
                                    boolean persist, d callback) {
        int modulo = 2 % 2;
        // Returns as soon as the task is posted. The ag$5 task does the work later on the handler
        // thread and carries the callback with it.
        this.ﾒ.post(new ag$5(this, event, data, extraData, persist, callback));
        int offset = ﱟ + 49;
        ﺙ = offset % 128;
        if (offset % 2 != 0) {
            try {
                int trap = 29 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Posts the array of events to the handler thread for processing.
     */
    public final void ﾒ(JSONArray dataArray, boolean persist, d callback) {
        int modulo = 2 % 2;
        // Batch variant. The ag$2 task joins the same queue, so it runs after any single events
        // posted before it.
        this.ﾒ.post(new ag$2(this, persist, dataArray, callback));
        int offset = ﱟ + 117;
        ﺙ = offset % 128;
        if (offset % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    /**
     * Adds timing and identity fields to the parent's result. ag$5 calls this on the handler
     * thread with persist true, so those events also receive the iv snapshot.
     */
    @Override
    public final JSONObject ﻛ(JSONObject data, boolean details, boolean persist, boolean updatePhase) throws JSONException {
        long timestamp;
        long monotonicTime;
        // Both clocks are read together under the instance lock so the two values describe nearly
        // the same moment.
        synchronized (this) {
            timestamp = jl.ｋ();
            monotonicTime = jl.ﾇ();
        }

        JSONObject result = super.ﻛ(data, details, persist, updatePhase);
        try {
            // A time carried in the data under hy.ﱟ is taken out of the output. optLong gives 0
            // when that time is absent, which skips the adjustment.
            long dataTime = result.optLong(hy.ﱟ);
            result.remove(hy.ﱟ);
            if (dataTime != 0L) {
                // Shift the clocks back to the time stored in the data
                long adjustedMonotonic = monotonicTime - (timestamp - dataTime);
                // The live readings are kept under their own names before being replaced. For
                // example, timestamp 10000, dataTime 9000 and monotonic 500 give an adjusted
                // monotonic of 500 - 1000 = -500, so the event is stamped 9000 and -500.
                result.put(ｋ(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3).intern(), timestamp);
                result.put(ｋ(new int[]{}, 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), monotonicTime);
                timestamp = dataTime;
                monotonicTime = adjustedMonotonic;
            }

            // Writes the final pair of times, which may have been shifted, followed by the tag,
            // the scheme type and the sequence value from ﻐ().
            result.put(ｋ("", new int[]{}, true).intern(), timestamp);
            result.put(ｋ("", new int[]{}, true).intern(), monotonicTime);
            result.put(ｋ("", new int[]{}, false).intern(), this.ｋ);
            result.put(ｋ("", new int[]{}, false).intern(), this.ﻛ);
            result.put(ｋ(new int[]{}, 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), ﻐ());
            // The flag is added only when ar's condition holds; otherwise the field is absent
            // rather than false.
            if (ar.ｋ().ヮ()) {
                result.put(ｋ(new int[]{}, ImageFormat.getBitsPerPixel(0) + 5).intern(), true);
            }
            // persist decides whether ﻐ(JSONObject) attaches the iv snapshot.
            if (persist) {
                ﻐ(result);
            }
        } catch (JSONException ex) {
            // A JSON failure is reported through m.ﾒ, and the partly filled result is still
            // returned.
            m.ﾒ(ｋ(new int[]{}, 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                    ｋ(new int[]{}, 72 - AndroidCharacter.getMirror('0')).intern(), ex);
        }
        return result;
    }

    /**
     * Attaches a snapshot that js.ﾒ builds from the four values of iv's current info. The parity
     * of the step value picks which name the snapshot is stored under.
     */
    private synchronized void ﻐ(JSONObject data) {
        int modulo = 2 % 2;
        int offset = ﱟ + 91;
        ﺙ = offset % 128;
        if_ info = iv.ﾇ().ﻛ();
        JSONObject snapshot = js.ﾒ(info.ﾒ(), info.ﾇ(), info.ﻛ(), info.ｋ());
        String key;
        if (offset % 2 != 0) {
            key = ｋ("", new int[]{}, true).intern();
        } else {
            key = ｋ("", new int[]{}, false).intern();
        }
        try {
            data.put(key, snapshot);
            int after = ﺙ + 79;
            ﱟ = after % 128;
            int parity = after % 2;
        } catch (JSONException ex) {
            // A failed put is reported through m.ﾒ; the data then lacks the snapshot and the
            // caller carries on.
            m.ﾒ(ｋ(new int[]{}, ImageFormat.getBitsPerPixel(0) + 24).intern(),
                    ｋ("", new int[]{}, false).intern(), ex);
        }
    }

    // Decodes an obfuscated string from block-encrypted ints
    private static String ｋ(int[] encoded, int length) {
        String result;
        // The decoder keeps its working halves and index in d's shared fields, so the lock on d.ﾇ
        // stops concurrent calls from mixing that state. keys is a clone of ﻏ, so whatever d.ｋ
        // does to it stays within this call.
        synchronized (com.ironsource.adqualitysdk.sdk.i.d.ﾇ) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            int[] keys = (int[]) ﻏ.clone();
            com.ironsource.adqualitysdk.sdk.i.d.ﾒ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.d.ﾒ < encoded.length) {
                block[0] = (char) (encoded[com.ironsource.adqualitysdk.sdk.i.d.ﾒ] >> 16);
                block[1] = (char) encoded[com.ironsource.adqualitysdk.sdk.i.d.ﾒ];
                block[2] = (char) (encoded[com.ironsource.adqualitysdk.sdk.i.d.ﾒ + 1] >> 16);
                block[3] = (char) encoded[com.ironsource.adqualitysdk.sdk.i.d.ﾒ + 1];
                com.ironsource.adqualitysdk.sdk.i.d.ﻐ = (block[0] << 16) + block[1];
                com.ironsource.adqualitysdk.sdk.i.d.ﻛ = (block[2] << 16) + block[3];
                com.ironsource.adqualitysdk.sdk.i.d.ｋ(keys);
                // Each of the 16 rounds XORs the left half with a round key, passes it through d.ﻛ
                // into the right half, and swaps the halves. After the loop the last swap is
                // undone, and keys[16] and keys[17] are XORed into the two halves.
                for (int round = 0; round < 16; round++) {
                    com.ironsource.adqualitysdk.sdk.i.d.ﻛ = com.ironsource.adqualitysdk.sdk.i.d.ﻛ(com.ironsource.adqualitysdk.sdk.i.d.ﻐ ^= keys[round])
                            ^ com.ironsource.adqualitysdk.sdk.i.d.ﻛ;
                    int swap = com.ironsource.adqualitysdk.sdk.i.d.ﻐ;
                    com.ironsource.adqualitysdk.sdk.i.d.ﻐ = com.ironsource.adqualitysdk.sdk.i.d.ﻛ;
                    com.ironsource.adqualitysdk.sdk.i.d.ﻛ = swap;
                }
                int swap = com.ironsource.adqualitysdk.sdk.i.d.ﻐ;
                com.ironsource.adqualitysdk.sdk.i.d.ﻐ = com.ironsource.adqualitysdk.sdk.i.d.ﻛ;
                com.ironsource.adqualitysdk.sdk.i.d.ﻛ = swap;
                com.ironsource.adqualitysdk.sdk.i.d.ﻛ = swap ^ keys[16];
                com.ironsource.adqualitysdk.sdk.i.d.ﻐ ^= keys[17];
                int left = com.ironsource.adqualitysdk.sdk.i.d.ﻐ;
                int right = com.ironsource.adqualitysdk.sdk.i.d.ﻛ;
                block[0] = (char) (com.ironsource.adqualitysdk.sdk.i.d.ﻐ >>> 16);
                block[1] = (char) com.ironsource.adqualitysdk.sdk.i.d.ﻐ;
                block[2] = (char) (com.ironsource.adqualitysdk.sdk.i.d.ﻛ >>> 16);
                block[3] = (char) com.ironsource.adqualitysdk.sdk.i.d.ﻛ;
                com.ironsource.adqualitysdk.sdk.i.d.ｋ(keys);
                // Each pair of input ints yields four chars, written at twice the input index,
                // which is why output is twice the input length.
                output[com.ironsource.adqualitysdk.sdk.i.d.ﾒ << 1] = block[0];
                output[(com.ironsource.adqualitysdk.sdk.i.d.ﾒ << 1) + 1] = block[1];
                output[(com.ironsource.adqualitysdk.sdk.i.d.ﾒ << 1) + 2] = block[2];
                output[(com.ironsource.adqualitysdk.sdk.i.d.ﾒ << 1) + 3] = block[3];
                com.ironsource.adqualitysdk.sdk.i.d.ﾒ += 2;
            }
            // length sets how many of the decoded chars form the result.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string from the shared character table
    private static String ｋ(String mask, int[] params, boolean reverse) {
        try {
            byte[] flags = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            synchronized (i.ﾒ) {
                // params holds the offset and length into ﮐ, then the shift and the rotation. The
                // steps below always run in the order mask, rotate, reverse, shift.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = ﮐ;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] temp = new char[length];
                    i.ﻐ = 0;
                    char previous = '\0';
                    // Where the mask byte is 1, the char becomes 2c+1-prev, otherwise 2c-prev,
                    // where prev is the previous output char. For example, c=5, prev=3 and a flag
                    // of 1 give 8.
                    while (i.ﻐ < length) {
                        if (flags[i.ﻐ] == 1) {
                            temp[i.ﻐ] = (char) ((chars[i.ﻐ] << 1) + 1 - previous);
                        } else {
                            temp[i.ﻐ] = (char) ((chars[i.ﻐ] << 1) - previous);
                        }
                        previous = temp[i.ﻐ];
                        i.ﻐ++;
                    }
                    chars = temp;
                }
                // Rotation moves the first rotation chars to the end. For example, length 5 with
                // rotation 2 turns abcde into cdeab.
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(chars, 0, temp, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(temp, 0, chars, remaining, rotation);
                    System.arraycopy(temp, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] temp = new char[length];
                    i.ﻐ = 0;
                    while (i.ﻐ < length) {
                        temp[i.ﻐ] = chars[length - i.ﻐ - 1];
                        i.ﻐ++;
                    }
                    chars = temp;
                }
                // Every char is lowered by the shift amount, which is read again from params[2].
                if (shift > 0) {
                    i.ﻐ = 0;
                    while (i.ﻐ < length) {
                        chars[i.ﻐ] = (char) (chars[i.ﻐ] - params[2]);
                        i.ﻐ++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is thrown again unchanged through rethrow$, which lets
            // a checked exception leave a method that declares none.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the generated event.
     */
    public interface d {
        /**
         * @param response - the generated event
         */
        void onEventGenerated(JSONObject response);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

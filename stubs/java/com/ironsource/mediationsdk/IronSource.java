// Stand-in for IronSource mediation (com.ironsource.mediationsdk.IronSource): an ad network that
// never has an ad. Loads fail, readiness checks answer false, show calls report a show failure.
// Only the members AdHelper.kt and MainActivity.kt call.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    private static final int NO_FILL = 509;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;

    private IronSource() {}

    public static void setMetaData(String key, String value) {}

    public static void setConsent(boolean consent) {}

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {}

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    /** Reports a failed load (no fill) on the main looper. */
    public static void loadInterstitial() {
        final LevelPlayInterstitialListener l = interstitialListener;
        if (l != null) post(() -> l.onAdLoadFailed(noFill()));
    }

    /** Reports that no rewarded video is available, on the main looper. */
    public static void loadRewardedVideo() {
        final LevelPlayRewardedVideoListener l = rewardedListener;
        if (l != null) post(l::onAdUnavailable);
    }

    /** There is never an ad to show: reports a show failure on the main looper. */
    public static void showInterstitial() {
        final LevelPlayInterstitialListener l = interstitialListener;
        if (l != null) post(() -> l.onAdShowFailed(noFill(), new AdInfo()));
    }

    /** There is never an ad to show: reports a show failure on the main looper. */
    public static void showRewardedVideo() {
        final LevelPlayRewardedVideoListener l = rewardedListener;
        if (l != null) post(() -> l.onAdShowFailed(noFill(), new AdInfo()));
    }

    private static IronSourceError noFill() {
        return new IronSourceError(NO_FILL, "No ads to show");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

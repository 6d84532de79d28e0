// Stand-in for Google UMP (ConsentInformation): the consent state. An update request answers
// asynchronously on the main looper: with a network it succeeds and leaves consent OBTAINED, so ads
// may be requested; without one it fails, as the consent information could not be fetched.
// Only what ConsentHelper.kt calls.
package com.google.android.ump;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * A class here, whereas in UMP ConsentInformation is an interface obtained only through
 * UserMessagingPlatform.
 */
public class ConsentInformation {
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /**
     * Held only in memory, so every new process starts at UNKNOWN, whereas UMP keeps consent
     * across app launches.
     */
    private int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        boolean online = connectivity != null && connectivity.getActiveNetwork() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!online) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "No network connection"));
                return;
            }
            consentStatus = ConsentStatus.OBTAINED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED;
    }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}

/*
 * Collects user consent through Google's User Messaging Platform, then starts the Mobile Ads SDK
 * and reports the result through consentListener. The constructor starts the consent info request
 * immediately. On success, a form is shown only if required. A request error, a form error, and
 * each of the four listed statuses all end in a requestAds call. requestAds passes true only for
 * OBTAINED. It notifies the listener after Mobile Ads initializes, or at once if ads cannot be
 * requested.
 */
package com.example.bugid.utils.ad_utility

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentHelper constructor(private val activity: Activity) {
    /**
     * This is assigned in initConsentUpdateInfo before the request starts, so the callbacks,
     * requestAds and resetSDK all see an initialized value.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Assign this right after construction: the consent callbacks fire later, and a null listener
     * at that point means onInitSuccess is silently skipped.
     */
    var consentListener: IConsentListener? = null
    init {
        initConsentUpdateInfo()
    }
    private fun initConsentUpdateInfo() {
        Log.d("AdHelper", "Consent init with false")
        // Null debug settings mean no test geography or test device is applied; the under-age tag
        // is false, so the user is not treated as under the age of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(null)
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // This runs only after the info update succeeds; the form appears only when UMP
                // says one is needed, and the callback fires in either case.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { formError ->
                    if (formError != null) {
                        Log.w(
                            "AdHelper",
                            formError.errorCode.toString() + ": " + formError.message
                        )
                        Log.d("AdHelper", "Consent form error init with false.")
                        requestAds(false)
                    } else {
                        // UNKNOWN, NOT_REQUIRED and REQUIRED all map to false. A user in a region
                        // with no consent rules therefore gets false even though nothing was
                        // refused.
                        when (consentInformation.consentStatus) {
                            ConsentInformation.ConsentStatus.UNKNOWN -> {
                                // Consent status is unknown (possibly the consent form was never shown, or an error occurred)
                                Log.d(
                                    "AdHelper",
                                    "Consent status is unknown (consent form not yet shown or error occurred)."
                                )
                                requestAds(false)
                            }
                            ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                                // Consent is not required (e.g., user is in a region that doesn't require consent)
                                Log.d(
                                    "AdHelper",
                                    "Consent is not required (possibly in non-GDPR regions)."
                                )
                                requestAds(false)
                            }
                            ConsentInformation.ConsentStatus.REQUIRED -> {
                                // Consent is required but the user hasn't given it yet
                                Log.d(
                                    "AdHelper",
                                    "Consent is required but the user has not yet consented."
                                )
                                requestAds(false)
                            }
                            ConsentInformation.ConsentStatus.OBTAINED -> {
                                // Consent has been obtained, the user has already given it
                                Log.d(
                                    "AdHelper",
                                    "Consent was successfully obtained from the user."
                                )
                                requestAds(true)
                            }
                        }
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    "AdHelper",
                    requestConsentError.errorCode.toString() + ": " + requestConsentError.message
                )
                // Treated as no consent, as a form error is, so the listener still hears back.
                requestAds(false)
            }
        )
    }

    /**
     * canRequestAds and consentStatus are read from consentInformation through with. If
     * canRequestAds is true, the listener hears isConsent only inside the MobileAds init callback;
     * otherwise it hears it immediately and Mobile Ads is not initialized here.
     */
    private fun requestAds(isConsent: Boolean): Unit = with(consentInformation) {
        if (canRequestAds()) {
            MobileAds.initialize(activity) { initializationStatus: InitializationStatus ->
                Log.d("AdHelper", "Mobile Ads SDK initialized")
                consentListener?.onInitSuccess(isConsent)
            }
        }
        else{
            consentListener?.onInitSuccess(isConsent)
        }
        // This log runs right after initialize is called, usually before its callback has fired.
        Log.d("AdHelper", "Consent status: " + consentStatus.toString())
    }

    /**
     * Clears the stored consent through UMP's reset; this class requests consent only in its
     * constructor, so no new form follows.
     */
    fun resetSDK() {
        consentInformation.reset()
    }
}

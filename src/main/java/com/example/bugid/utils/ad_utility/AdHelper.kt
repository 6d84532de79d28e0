/*
 * Wraps the IronSource SDK for interstitial and rewarded video ads, and tells a caller through one
 * shared listener when an ad flow is over. The constructor runs a fixed sequence: set metadata and
 * consent, initialize, register both ad listeners, validate, then preload both ad types. Each
 * display call stores the caller's listener and then either shows a ready ad or finishes at once.
 * setCompleted is the single exit: it notifies the most recently stored listener and preloads both
 * types again.
 */
package com.example.bugid.utils.ad_utility

import android.content.Context
import android.util.Log
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.InitializationListener
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

/**
 * consent goes straight to IronSource.setConsent; it defaults to false, so a caller that omits it
 * starts the SDK without consent.
 */
class AdHelper(
    private val context: Context,
    private val consent: Boolean = false
) : InitializationListener {
    // Interface listener to notify completion
    private var adListener: IAdHelperListener? = null

    companion object{
        const val TAG = "AdHelper"
        const val APP_KEY = "YOUR_IRONSOURCE_APP_KEY"
    }

    /**
     * Everything runs in the constructor, so creating an AdHelper starts loading at once;
     * listeners are registered before loadAds so that the first load results reach them.
     */
    init {
        // Initialize IronSource SDK
        initializeIronSourceSDK(context)

        // Set up listeners
        setupInterstitialListener()
        setupRewardedVideoListener()

        // Validate SDK integration
        validateIntegration(context)

        // Load ads initially
        loadAds()
    }

    /**
     * All metadata and consent settings are applied before IronSource.init, and init names only
     * the two ad units this class loads and shows.
     */
    private fun initializeIronSourceSDK(context: Context) {
        Log.d(TAG, "Initializing IronSource SDK")
        IronSource.setMetaData("AdMob_TFCD", "false")
        IronSource.setMetaData("AdMob_TFUA", "false")
        IronSource.setMetaData("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_T")
        IronSource.setMetaData("do_not_sell", "true")
        IronSource.setConsent(consent)
        IronSource.init(context, APP_KEY, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO)
    }

    private fun setupInterstitialListener() {
      // Only onAdShowFailed and onAdClosed end the flow; the other callbacks just log, so a ready,
      // opened or clicked ad does not notify the caller.
      IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
          override fun onAdReady(adInfo: AdInfo) {
              Log.d(TAG, "1 ${adListener.toString()}")
              Log.d(TAG, "Interstitial onAdReady")
          }

          override fun onAdLoadFailed(error: IronSourceError) {
              Log.d(TAG, "2 ${adListener.toString()}")
              Log.d(TAG, "Interstitial onAdLoadFailed $error")
          }

          override fun onAdOpened(adInfo: AdInfo) {
              Log.d(TAG, "3 ${adListener.toString()}")
              Log.d(TAG, "Interstitial onAdOpened")
          }

          override fun onAdShowSucceeded(adInfo: AdInfo) {
              Log.d(TAG, "4 ${adListener.toString()}")
              Log.d(TAG, "Interstitial onAdShowSucceeded")
          }

          override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
              Log.d(TAG, "5 ${adListener.toString()}")
              Log.d(TAG, "Interstitial onAdShowFailed $error")
              // A show that fails after showInterstitial was called still releases the caller, who
              // would otherwise wait for a close that never comes.
              setCompleted()
          }

          override fun onAdClicked(adInfo: AdInfo) {
              Log.d(TAG, "6 ${adListener.toString()}")
              Log.d(TAG, "Interstitial onAdClicked")
          }

          override fun onAdClosed(adInfo: AdInfo) {
              Log.d(TAG, "Interstitial onAdClosed")
              Log.d(TAG, "7  ${adListener.toString()}")
              setCompleted()
          }
      })
    }

    private fun setupRewardedVideoListener() {
        // As with interstitials, the flow ends on a failed show or a close; onAdRewarded only
        // logs, so the caller learns that the ad ended but not whether a reward was earned.
        IronSource.setLevelPlayRewardedVideoListener(object : LevelPlayRewardedVideoListener {
            override fun onAdOpened(adInfo: AdInfo) {
                Log.d(TAG, "Rewarded onAdOpened")
            }

            override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
                Log.d(TAG, "Rewarded onAdShowFailed")
                setCompleted()
            }

            override fun onAdClicked(placement: Placement, adInfo: AdInfo) {
                Log.d(TAG, "Rewarded onAdClicked")
            }

            override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {
                Log.d(TAG, "Rewarded onAdRewarded")
            }

            override fun onAdClosed(adInfo: AdInfo) {
                Log.d(TAG, "Rewarded onAdClosed")
                setCompleted()
            }

            override fun onAdAvailable(adInfo: AdInfo) {
                Log.d(TAG, "Rewarded onAdAvailable")
            }

            override fun onAdUnavailable() {
                Log.d(TAG, "Rewarded onAdUnavailable")
            }
        })
    }

    private fun validateIntegration(context: Context) {
        IntegrationHelper.validateIntegration(context)
    }

    private fun loadAds() {
        IronSource.loadInterstitial() // Preload interstitial ad
        IronSource.loadRewardedVideo() // Preload rewarded video ad
    }

    /**
     * If no ad is ready, the caller is released synchronously, before this call returns. If an ad
     * is shown, the caller is released later from the close or show-failed callback.
     */
    fun displayInterstitialAdIfReady(adListener: IAdHelperListener) {
        // This replaces any earlier listener, so when display calls overlap only the latest caller
        // is notified.
        this.adListener = adListener
        Log.d(TAG, "duc ${this.adListener.toString()}")
        if (IronSource.isInterstitialReady()) {
            Log.d(TAG, "Displaying fullscreen ad on thread ${Thread.currentThread().name}")
            IronSource.showInterstitial()
        } else {
            Log.d(TAG, "Fullscreen ad not ready -> moving to next screen")
            setCompleted()
            Log.d(TAG, "Retrying to load fullscreen ad")
            IronSource.loadInterstitial()
        }
    }
    fun displayRewardedVideoIfAvailable(adListener: IAdHelperListener) {
        this.adListener = adListener
        if (IronSource.isRewardedVideoAvailable()) {
            Log.d(TAG, "Displaying rewarded video ad")
            IronSource.showRewardedVideo()
        } else {
            Log.d(TAG, "Rewarded video ad not available -> moving to next screen")
            setCompleted()
            Log.d(TAG, "Retrying to load rewarded video ad")
            IronSource.loadRewardedVideo()
        }
    }

    /**
     * Rewarded video takes priority: if both types are ready, the rewarded video is shown and the
     * interstitial is left loaded. Only when neither is ready does it complete at once and reload
     * both.
     */
    fun displayInterstitialOrRewarded(adListener: IAdHelperListener) {
        this.adListener = adListener
        if (IronSource.isRewardedVideoAvailable()) {
            Log.d(TAG, "Displaying rewarded video ad")
            IronSource.showRewardedVideo()
        }
        else if (IronSource.isInterstitialReady()) {
            Log.d(TAG, "Displaying fullscreen ad")
            IronSource.showInterstitial()
        }
        else {
            Log.d(TAG, "Both Rewarded Video and Interstitial ads not available -> moving to next screen")
            setCompleted()
            loadAds()
        }
    }
    /**
     * This only logs; nothing waits for it, because the constructor calls loadAds right after
     * init.
     */
    override fun onInitializationComplete() {
        Log.d(TAG, "IronSource: onInitializationComplete")
    }

    // Notify the listener when ad is completed
    private fun setCompleted() {
        Log.d(TAG, "ad lisrten ${adListener.toString()}")
        // If an ad callback fires before any display call, the listener is null and is skipped,
        // but loadAds still runs.
        adListener?.adHelperOnCompleted()
        loadAds()
    }

    /**
     * Checks readiness without showing anything or touching the stored listener.
     */
    fun isInterstitialReady(): Boolean {
        return IronSource.isInterstitialReady()
    }
}

/*
 * Starts a one-off background lookup of the device's advertising id and logs whether ad tracking
 * is limited.
 */
package com.example.basemvvm.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.concurrent.thread

/**
 * Looks up the advertising id on a background thread (the lookup blocks and may not run on the
 * main thread). Nobody reads the result; a failed lookup (no Play services, ...) is only logged.
 */
class AdvertisingIdTask() {
    fun execute(context: Context) {
        // The application context keeps the thread from holding an Activity alive.
        val appContext = context.applicationContext
        // A daemon thread does not keep the process from exiting.
        thread(name = "AdvertisingIdTask", isDaemon = true) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                Log.d(TAG, "Advertising id fetched, limit ad tracking: ${info.isLimitAdTrackingEnabled}")
            } catch (e: Throwable) {
                Log.w(TAG, "Advertising id unavailable: $e")
            }
        }
    }

    private companion object {
        const val TAG = "AdvertisingIdTask"
    }
}

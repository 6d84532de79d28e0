/*
 * Limits free-trial use and collection creation with counters kept in Prefs and checked against
 * limits read from RemoteModel. Each check reads its stored count, defaulting to 0, and the
 * matching increment stores count + 1. A check's answer only changes after its increment is
 * called.
 */
package com.example.bugid.utils

import com.example.basemvvm.data.datastore.firebase.RemoteModel

object UserActivityTracker {
    fun isValidFreeTrial(): Boolean {
        val count = Prefs.preferences.getInt(PreferenceKey.FREE_USAGE_COUNT.name, 0)
        // Example: with freeCount 3, counts 0, 1 and 2 pass, and once the stored count is 3 the
        // check fails.
        return count < RemoteModel.freeCount
    }

    fun incrementFreeUsageCount() {
        val count = Prefs.preferences.getInt(PreferenceKey.FREE_USAGE_COUNT.name, 0)
        // Stored under the enum's name, which is the same key isValidFreeTrial reads.
        Prefs.set(PreferenceKey.FREE_USAGE_COUNT, count + 1)
    }

    fun isValidCollectionCreate(): Boolean {
        val count = Prefs.preferences.getInt(PreferenceKey.COLLECTION_COUNT.name, 0)
        return count < RemoteModel.collectionLimit
    }

    fun incrementCollectionCount() {
        val count = Prefs.preferences.getInt(PreferenceKey.COLLECTION_COUNT.name, 0)
        Prefs.set(PreferenceKey.COLLECTION_COUNT, count + 1)
    }

    fun isOnboardingNew(): Boolean {
        return RemoteModel.onboardingNew
    }

    fun isPremiumUser(): Boolean {
        return Prefs.preferences.getBoolean(PreferenceKey.IS_PREMIUM_USER.name, false)
    }

    fun setPremium(isPremium: Boolean) {
        Prefs.set(PreferenceKey.IS_PREMIUM_USER, isPremium)
    }

    fun isValidRateApp(): Boolean {
        val count = Prefs.preferences.getInt(PreferenceKey.APP_OPEN_COUNT.name, 0)
        // True only when the stored open count is exactly 1, 3, 6 or 9, and false for every count
        // from 10 on.
        return count in setOf(1, 3, 6, 9)
    }

    fun incrementOpenAppCount() {
        val count = Prefs.preferences.getInt(PreferenceKey.APP_OPEN_COUNT.name, 0)
        Prefs.set(PreferenceKey.APP_OPEN_COUNT, count + 1)
    }

    fun isIAPNew(): Boolean {
        return RemoteModel.checkiap
    }

    /** Retakes in this session; the detail screen's back button resets it. */
    var totalRetake: Int = 0

    /** Set when the user reports a result from the detail screen. */
    fun setSnapTimeToIAP(b: Boolean) {
        // Uses a literal key instead of a PreferenceKey, and apply() writes to disk
        // asynchronously.
        Prefs.preferences.edit().putBoolean("SNAP_TIME_TO_IAP", b).apply()
    }

    fun getWikiTabClickCount(): Int {
        // Returns 0 until setWikiTabClickCount has stored a value.
        return Prefs.preferences.getInt("WIKI_TAB_CLICK_COUNT", 0)
    }

    fun setWikiTabClickCount(n: Int) {
        Prefs.preferences.edit().putInt("WIKI_TAB_CLICK_COUNT", n).apply()
    }
}

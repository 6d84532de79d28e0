package com.example.basemvvm.data.datastore.firebase

/** Remotely configurable values; RemoteHelper.fetch() fills them. */
object RemoteModel {
    /** Identifications a free user may make before the paywall's "continue" stops offering ads. */
    var freeCount: Int = 0
    /** Collections a free user may create. */
    var collectionLimit: Int = 0
    /** The new onboarding (four pages) instead of the old one (three pages). */
    var onboardingNew: Boolean = false
    /** The new paywall (IapNewFragment) instead of the old one (IapFragment). */
    var checkiap: Boolean = false
}

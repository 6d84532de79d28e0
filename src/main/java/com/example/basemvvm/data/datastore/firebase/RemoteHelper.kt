/*
 * Sets every RemoteModel field from the fixed values in the companion, so readers see a free count
 * of 3, a collection limit of 3 and both new-flow flags on.
 */
package com.example.basemvvm.data.datastore.firebase

/** Remote config has no served package here: fetch() fills RemoteModel from the app's local defaults. */
class RemoteHelper() {
    fun fetch() {
        // Until fetch() runs, RemoteModel reads 0 and false.
        RemoteModel.freeCount = DEFAULT_FREE_COUNT
        RemoteModel.collectionLimit = DEFAULT_COLLECTION_LIMIT
        RemoteModel.onboardingNew = DEFAULT_ONBOARDING_NEW
        RemoteModel.checkiap = DEFAULT_CHECK_IAP
    }

    companion object {
        const val DEFAULT_FREE_COUNT = 3
        const val DEFAULT_COLLECTION_LIMIT = 3
        const val DEFAULT_ONBOARDING_NEW = true
        const val DEFAULT_CHECK_IAP = true
    }
}

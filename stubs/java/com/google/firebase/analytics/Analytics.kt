// Stand-in for Firebase Analytics (the `Firebase.analytics` extension MainActivity.kt imports):
// one do-nothing FirebaseAnalytics per process.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE

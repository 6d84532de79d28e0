// Stand-in for Firebase Analytics (FirebaseAnalytics): MainActivity.kt only holds one; nothing is
// logged or sent.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}
}

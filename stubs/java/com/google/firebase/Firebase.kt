// Stand-in for Firebase (com.google.firebase.Firebase): only the receiver of the `Firebase.analytics`
// extension MainActivity.kt reads. A Kotlin object, because `Firebase.analytics` needs a value.
package com.google.firebase

object Firebase

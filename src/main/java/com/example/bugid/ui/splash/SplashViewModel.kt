/*
 * Keeps a mutable first-setup flag and exposes the app-open count Flow from the injected
 * UserPreferences.
 */
package com.example.bugid.ui.splash

import androidx.lifecycle.ViewModel

import com.example.basemvvm.data.datastore.UserPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SplashViewModel @Inject constructor(
    private var pref: UserPreferences
) : ViewModel() {
    var isFirstSetup = false
    fun getAppOpenCountFlow(): Flow<Int> = pref.appOpenCountFlow

}

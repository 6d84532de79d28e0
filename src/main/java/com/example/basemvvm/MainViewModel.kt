/*
 * Holds the premium flag for screens and writes each change to UserPreferences in a coroutine tied
 * to the view model's lifetime.
 */
package com.example.basemvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.basemvvm.data.datastore.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val pref: UserPreferences) : ViewModel() {
    /** Billing's premium status; setting it stores the flag the premium gates read. */
    var premiumUser: Boolean = false
        set(value) {
            field = value
            // The in-memory value changes at once; the stored one follows when the coroutine runs.
            viewModelScope.launch { pref.setPremiumUser(value) }
        }
}

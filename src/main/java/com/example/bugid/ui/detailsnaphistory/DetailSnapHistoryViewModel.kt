/*
 * Gives the snap-history detail screen a premium-status flow read directly from UserPreferences,
 * and can raise the stored free usage count.
 */
package com.example.bugid.ui.detailsnaphistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.basemvvm.data.datastore.UserPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DetailSnapHistoryViewModel @Inject constructor(
    private val prefs: UserPreferences
) : ViewModel() {

    // Observe premium status
    fun getPremiumUserFlow(): Flow<Boolean> = prefs.isPremiumUserFlow

    // Increments the stored free usage count
    private fun incrementFreeCount() {
        // The update runs in viewModelScope, so it is cancelled along with the ViewModel.
        viewModelScope.launch {
            prefs.incrementFreeUsageCount()
        }
    }
}

/*
 * Reads premium status, app-open count and the tooltip flag as Flows from the injected
 * UserPreferences, and writes the tooltip flag back in viewModelScope.
 */
package com.example.bugid.ui.tabbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.basemvvm.data.datastore.UserPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TabbarViewModel @Inject constructor(
    private val pref: UserPreferences
) : ViewModel() {

    var hasAskPurchase = false

    fun getPremiumStatus(): Flow<Boolean> = pref.isPremiumUserFlow

    fun getAppOpenCount(): Flow<Int> = pref.appOpenCountFlow

    fun getHasShowedTooltipFlow(): Flow<Boolean> = pref.hasShowedTooltipFlow

    fun setHasShowedTooltip(value:Boolean) {
        // Launched in viewModelScope, so clearing the view model cancels a write that has not
        // finished.
        viewModelScope.launch {
            pref.setHasShowedTooltip(value)
        }
    }


}

/*
 * Holds the paywall's two LiveData flags and an optional continue callback. fetchData reads the
 * stored free-usage count once and sets isEnableAdsLiveData to true while that count is below
 * RemoteModel.freeCount. isWeekLiveData is only initialised to false here.
 */
package com.example.bugid.ui.iap

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.basemvvm.data.datastore.firebase.RemoteHelper
import com.example.basemvvm.data.datastore.firebase.RemoteModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class IapViewModel @Inject constructor(
    private val pref: UserPreferences,
    private val remoteHelper: RemoteHelper
) : ViewModel() {

    val isWeekLiveData = MutableLiveData<Boolean>()
    val isEnableAdsLiveData = MutableLiveData<Boolean>()


    /**
     * Invoked with a safe call, so leaving it null makes continuing do nothing extra.
     */
    var onContinue: (() -> Unit)? = null


    init {
        viewModelScope.launch {
            isWeekLiveData.value = false
        }
    }

     fun fetchData() {
         viewModelScope.launch {
             // Only the first emitted count is used; the scope is cancelled afterwards
             pref.freeUsageCountFlow.collect {
                 Log.d("AAA", " it " + it)
                 Log.d("AAA", " so lan dc su dung free " + RemoteModel.freeCount)
                 // For example, a count of 2 with freeCount 3 gives true, and a count of 3 gives
                 // false.
                 isEnableAdsLiveData.value = it < RemoteModel.freeCount
                 // Cancels only the job started by this launch, not viewModelScope, so each
                 // fetchData call performs one fresh read.
                 this@launch.cancel()
             }
         }

        }


}

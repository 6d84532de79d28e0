/*
 * Loads the bug guide list from a raw JSON resource as soon as the view model is built, and
 * publishes it through bugArticlesLiveData for the home screen to observe. The premium flag is not
 * stored here; premiumStatus and getPremiumUserFlow both hand out the same flow from
 * UserPreferences. buttonX and buttonY are plain mutable values that callers can keep across
 * configuration changes.
 */
package com.example.bugid.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.bugid.data.model.BugGuide
import com.example.bugid.utils.AssetHelper
import com.belmedor.insectid.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repo: AppRepository, private val assetHelper: AssetHelper,
    private var pref: UserPreferences
) : ViewModel() {


    var buttonX = 0F
    var buttonY = 0F

    val premiumStatus: Flow<Boolean> get() = pref.isPremiumUserFlow


    val bugArticlesLiveData = MutableLiveData<List<BugGuide>>()

    init {
        loadBugGuides()
    }

    /**
     * Each non-null list emitted by parseJsonFromRaw replaces the LiveData value, and null
     * emissions are skipped, so observers keep the last good list. Assigning value directly works
     * because viewModelScope runs on the main dispatcher.
     */
    private fun loadBugGuides() {
        viewModelScope.launch {
            assetHelper.parseJsonFromRaw(R.raw.post).collect { result ->
                result?.let {
                    bugArticlesLiveData.value = it
                    Log.d("AdapterGuide", "loadBugGuides: " + it.size)
                }

            }
        }
    }


    fun getPremiumUserFlow(): Flow<Boolean> = pref.isPremiumUserFlow


}

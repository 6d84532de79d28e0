/*
 * Runs paged keyword searches against the API and exposes the results gathered so far. callAPI
 * starts a new search and replaces currentBugs with the first page, while callAPILoadmore appends
 * later pages. Both encode the keyword and offset as multipart form parts, call
 * apiHelper.sendParam inside viewModelScope and turn the body into Bugs with TNConverter. A thrown
 * exception is logged and ends that call. Each call runs as its own coroutine, so results are
 * applied in whatever order the responses finish.
 */
package com.example.bugid.ui.editresult

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.basemvvm.data.datastore.UserPreferences
import com.example.basemvvm.data.repository.ApiHelper
import com.example.basemvvm.utils.MultipartUtil
import com.example.basemvvm.utils.utilsSecurity.TNConverter
import com.example.bugid.data.model.Bug
import com.example.bugid.utils.AssetHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EditResultViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val assetHelper: AssetHelper,
    private var pref: UserPreferences,
) : ViewModel() {

    /**
     * Receives currentBugs each time it changes; it is never given an empty list.
     */
    var bugsLiveData: MutableLiveData<List<Bug>> = MutableLiveData()

    /**
     * Starts true so the empty state shows before any search returns. Only callAPI changes it, and
     * an empty first page sets it true while bugsLiveData keeps its previous list.
     */
    val emptyItemsLiveData = MutableLiveData(true)

    /**
     * Holds every page received so far for the current search; bugsLiveData is always given this
     * whole list, not just the latest page.
     */
    var currentBugs: List<Bug> = listOf()

    fun callAPI(
        keyword: String,
        offset: Int
    ) {
        viewModelScope.launch {
            // Shadows the parameters with their multipart-encoded forms, so the raw String and Int
            // are not used below.
            val keyword =
                MultipartUtil.createFormDataFromStringListBug(input = keyword)
            val offset = MultipartUtil.createFormDataFromInt(input = offset)
            Log.d("AAA", "keyword: $keyword")
            Log.d("AAA", "offset: $offset")

            // Only thrown exceptions end up in this catch; an HTTP error response still reaches
            // the isSuccessful check.
            val result = try {
                apiHelper.sendParam(
                    keyword,
                    offset
                )
            } catch (e: Exception) {
                Log.d("AAA", "search failed: $e")
                return@launch
            }
            // A failed request or response, or a null body, leaves every LiveData unchanged.
            if (result.isSuccessful) {
                result.body()?.let {
                    val bugs = TNConverter.convert(it)
                    if (bugs.isEmpty()) {
                        Log.d("AAA", "Empty stamps")
                        emptyItemsLiveData.value = true
                    } else {
                        emptyItemsLiveData.value = false
                        // A new search starts the list again with its first page.
                        currentBugs = bugs
                        bugsLiveData.value = currentBugs
                    }

                }
            }
        }
    }

    /**
     * Fetches the page at the offset the caller passes; this method does not track offsets itself.
     */
    fun callAPILoadmore(
        keyword: String,
        offset: Int
    ) {
        viewModelScope.launch {
            val keyword =
                MultipartUtil.createFormDataFromStringListBug(input = keyword)
            val offset = MultipartUtil.createFormDataFromInt(input = offset)
            Log.d("AAA", "keyword: $keyword")
            Log.d("AAA", "offset: $offset")

            val result = try {
                apiHelper.sendParam(
                    keyword,
                    offset
                )
            } catch (e: Exception) {
                Log.d("AAA", "load more failed: $e")
                return@launch
            }
            if (result.isSuccessful) {
                result.body()?.let {
                    val bugs = TNConverter.convert(it)
                    // An empty page adds nothing and leaves both the list and the empty flag
                    // unchanged.
                    if (bugs.isNotEmpty()) {
                        // Builds a new list instead of changing the old one, e.g. 20 held plus 10
                        // received gives 30, and observers get that new instance.
                        currentBugs = currentBugs + bugs
                        bugsLiveData.value = currentBugs
                    }
                }
            }
        }
    }
}

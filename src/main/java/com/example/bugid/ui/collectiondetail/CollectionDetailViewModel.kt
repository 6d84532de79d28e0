/*
 * Drives a collection detail screen. loadBugs takes the collection held in AppMemory, publishes
 * its name, and keeps its bug list in LiveData current by collecting a repository flow. Removing a
 * single bug triggers a fresh load, which cancels the earlier collector through loadJob. Premium
 * status is passed straight through from stored preferences.
 */
package com.example.bugid.ui.collectiondetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torterel.fishid.data.mapper.asDomain
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class CollectionDetailViewModel @Inject constructor(
    internal val repo: AppRepository,
    private val prefs: UserPreferences
) : ViewModel() {

    val bugsLiveData = MutableLiveData<List<Bug>>()
    /**
     * Read once when the view model is created; loadBugs reads AppMemory again instead of using
     * this field.
     */
    var collection: BugCollection? = AppMemory.currentCollection
    var titleLiveData = MutableLiveData<String>()
    /** The running collector; each load replaces it rather than adding another. */
    private var loadJob: Job? = null
    fun loadBugs() {
        // With no current collection it returns before cancelling, so any earlier collector keeps
        // running.
        val currentCollection = AppMemory.currentCollection ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            titleLiveData.value = currentCollection.name
            // The collector stays active until the next load or until viewModelScope is
            // cancelled, so each emission replaces the shown list.
            repo.findCollectionWith(currentCollection.id).collect { list ->
                val bugs = list.firstOrNull()?.bugs
                // Only the first result counts. A missing result or a null bug list shows an empty
                // list; otherwise bugs are ordered by createAt, newest first.
                if (bugs != null) {
                    bugsLiveData.value =
                        bugs.map { it.asDomain() }.sortedByDescending { it.createAt }
                } else {
                    bugsLiveData.value = emptyList()
                }
            }
        }
    }


    fun deleteCollection(collection: BugCollection) {
        viewModelScope.launch {
            repo.deleteCollection(collection)
        }
    }

    fun deleteBugInCollection(collectionId: String, bugId: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    repo.deleteBugFromCollection(collectionId, bugId)
                    // Restarts the collector after the delete. loadBugs launches in
                    // viewModelScope, so its LiveData writes use that scope's dispatcher, not IO.
                    loadBugs()
                }
            } catch (e: Exception) {
                // Failures while deleting are ignored
            }
        }
    }
    val premiumUserFlow: Flow<Boolean>
        get() = prefs.isPremiumUserFlow
}

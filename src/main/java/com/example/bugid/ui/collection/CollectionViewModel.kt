/*
 * Feeds the collection screens from AppRepository. loadAllCollection keeps a collector on the
 * collections flow. On each emission it takes one snapshot of collections with their bugs, joins
 * them by id, sorts newest first, hides "snap_history", and publishes the list together with two
 * counts derived from it. getBugsFromSnapHistory likewise keeps one collector on the
 * "snap_history" collection and publishes its bugs newest first. Writes each run in their own
 * viewModelScope coroutine, and inserts, updates and renames report the saved collection through
 * uiState.
 */
package com.example.bugid.ui.collection

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.local.ref.CollectionWithBugs
import com.torterel.fishid.data.mapper.asDomain
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.ui.base.UiState
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.example.bugid.data.model.CollectionWithBugsModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CollectionViewModel @Inject constructor(
    private val repo: AppRepository,
) : ViewModel() {

    private var collection: BugCollection? = null
    val collectionsLiveData = MutableLiveData<List<CollectionWithBugsModel>>()
    val numOfBugsLiveData = MutableLiveData<Int>()
    val numOfCountriesLiveData = MutableLiveData<Int>()
    private val _bugHistoryLiveData = MutableLiveData<List<Bug>>()
    val bugHistoryLiveData: MutableLiveData<List<Bug>>
        get() = _bugHistoryLiveData

    /**
     * Starts as Loading and afterwards only ever becomes Success, carrying the collection just
     * saved by upsertCollection or renameCollection.
     */
    private val _uiState =
        MutableStateFlow<UiState<BugCollection>>(UiState.Loading)
    val uiState: StateFlow<UiState<BugCollection>> = _uiState


    val name = MutableLiveData<String>()

    /** The running collectors; each screen start replaces them rather than adding more. */
    private var collectionsJob: Job? = null
    private var historyJob: Job? = null

    fun loadAllCollection() {
        collectionsJob?.cancel()
        collectionsJob = viewModelScope.launch {
            try {
                // Get all collections
                val collectionsFlow = repo.getCollections()
                Log.d("AAA", "Get all collections from database")
                // collect suspends for as long as the flow keeps emitting, so this coroutine stays
                // active and re-runs the block on every emission until it is replaced or
                // viewModelScope is cleared.
                collectionsFlow.collect { collections ->
                    // Load collections with bugs, on each emission, so bugs stored since are counted
                    val collectionWithBugs = loadCollectionWithBugs()

                    // Sort collections by creation date, newest first, and map to CollectionWithBugsModel
                    val collectionModels = collections
                        .sortedByDescending { it.createAt }
                        .map { collection ->
                            CollectionWithBugsModel(
                                collection = collection,
                                items = findBugsInCollection(collection.id, collectionWithBugs)
                            )
                        }

                    // Update LiveData
                    collectionsLiveData.value =
                        collectionModels.filter { it.collection.id != "snap_history" }

                    // Both counts read collectionsLiveData.value, so they must run after the
                    // assignment above and see the filtered list without snap_history. For
                    // example, shown collections holding 2, 0 and 5 bugs give 7 and 3.
                    numOfBugsLiveData.value = calculateOfBugs()
                    numOfCountriesLiveData.value = calculateOfCountries()

                }
            } catch (e: Exception) {
                // An exception here ends the collect, so no further updates arrive until
                // loadAllCollection is called again.
                Log.e("AAA", "Error loading collections: ${e.message}", e)
            }
        }
    }

    private fun calculateOfBugs(): Int {
        var count = 0
        // Before the first emission the value is null, and the count is 0.
        for (collection in collectionsLiveData.value ?: emptyList()) {
            count += collection.items.size
        }
        return count
    }

    private fun calculateOfCountries(): Int {
        // Returns the number of shown collections after the snap_history filter, or 0 before any
        // emission.
        return collectionsLiveData.value?.size ?: 0
    }

    private suspend fun loadCollectionWithBugs(): List<CollectionWithBugs> {
        // Only the first emission is taken, giving one fresh snapshot per collections emission. If
        // the flow ends without emitting, every collection gets an empty item list.
        return repo.getCollectionsWithBugs().firstOrNull() ?: emptyList()
    }

    private fun findBugsInCollection(
        colId: String,
        collectionWithBugs: List<CollectionWithBugs>
    ): List<Bug> {
        // Matches BugCollection.id against collectionId. With duplicate ids the first match wins,
        // and a missing match or null bugs yields an empty list.
        return collectionWithBugs
            .find {
                it.collection.collectionId == colId
            }?.bugs?.map {
                it.asDomain()
            } ?: emptyList()
    }


    fun deleteCollection(collection: BugCollection) {
        viewModelScope.launch { repo.deleteCollection(collection) }
    }

    fun upsertCollection(name: String) {
        Log.d("AAA", "call insertOrUpdateCollection")
        // When collection is set, its name is changed in place and saved as an update. Otherwise a
        // new BugCollection stamped with the current time is inserted.
        collection?.let {
            it.name = name

            Log.d("AAA", "call Update Collection")
            viewModelScope.launch {
                repo.updateCollection(it)
                _uiState.value = UiState.Success(it)
            }
        } ?: run {
            Log.d("AAA", "call Insert Collection")
            viewModelScope.launch(Dispatchers.Main) {
                val newCollection = BugCollection(
                    createAt = Date(),
                    name = name
                )
                repo.insertCollection(newCollection)
                // Success is published only after insertCollection returns, so observers see it
                // once the write has finished.
                _uiState.value = UiState.Success(newCollection)
            }
        }
    }

    fun renameCollection(name: String, collection: BugCollection) {
        viewModelScope.launch {
            // The caller's own object is renamed before the update runs, so the caller sees the
            // new name even before the save completes.
            collection.name = name
            repo.updateCollection(collection)
            _uiState.value = UiState.Success(collection)
        }
    }

    fun getBugsFromSnapHistory() {
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            // Each emission replaces the whole history list. If no collection matches or its bugs
            // are null, the previous value is kept.
            repo.findCollectionWith("snap_history").collect {
                it.firstOrNull()?.let { collection ->
                    collection.bugs?.let { bugs ->
                        // mapper bugEntity to Bug model
                        _bugHistoryLiveData.value =
                            bugs.map { it.asDomain() }.sortedByDescending { it.createAt }
                        Log.d("Recent", _bugHistoryLiveData.value?.size.toString())
                    }
                }

            }
        }
    }

    fun deleteBugInSnapHistory(bug: Bug) {
        try {
            viewModelScope.launch {
                repo.deleteBug(bug)
                // Runs after deleteBug in the same coroutine and removes the link between
                // "snap_history" and this bug id.
                val crossRef = BugCollectionCrossRef("snap_history", bug.id)
                repo.deleteBugCollectionCrossRef(crossRef)
            }


        } catch (e: Exception) {
            Log.e("Alo", "Error adding stamps to snap history: ${e.message}")
        }
    }
}

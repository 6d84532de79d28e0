/*
 * Loads the stored collections with their bugs for display and toggles whether the current bug
 * belongs to a chosen collection. loadAllCollection reads the collection-to-bug pairs once, then
 * collects the collections flow. On each emission it attaches each collection's bugs, caches the
 * full list in _collections and publishes it without the "snap_history" entry.
 * addOrRemoveStampInCollection takes the target collection and bug from AppMemory, uses that cache
 * to decide between deleting and inserting the link, then reloads and reports through uiState. A
 * load must emit before a toggle for the check to see existing links.
 */
package com.example.bugid.ui.collectionlistoption

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.local.ref.CollectionWithBugs
import com.torterel.fishid.data.mapper.asDomain
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.ui.base.UiState
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.example.bugid.data.model.CollectionWithBugsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

class CollectionListOptionViewmodel @Inject constructor(
    private val repo: AppRepository
) : ViewModel() {
    val collectionsLiveData = MutableLiveData<List<CollectionWithBugsModel>>()
    /**
     * Full sorted list, "snap_history" included; it stays empty until a load's first emission, and
     * checkBugExistInCollection reads it.
     */
    private var _collections: List<CollectionWithBugsModel> = emptyList()

    private val _bugCollectionOptionList = MutableLiveData<List<BugCollection>>()
    val bugCollectionOptionList: LiveData<List<BugCollection>> get() = _bugCollectionOptionList

    /** The running collector; a reload replaces it rather than adding another. */
    private var loadJob: Job? = null

    fun loadAllCollection() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Lấy dữ liệu
                val collectionWithBugs = loadCollectionWithBugs()
                val collection = repo.getCollections()
                Log.d("AAA","Get all collections from database")
                collection.collect {
                    // Newest first by createAt, e.g. values 100, 300, 200 become 300, 200, 100.
                    val col = it.sortedByDescending { c ->
                            c.createAt
                        }
                        .map { col ->
                            CollectionWithBugsModel(col,
                                findBugsInCollection(col.id, collectionWithBugs)
                            )
                        }
                        .toMutableList()
                    _collections = col

                    // Only the published list hides "snap_history"; _collections keeps it, so the
                    // existence check can still match it.
                    val filteredCollection = col.filter {
                        it.collection.id != "snap_history"
                    }
                    collectionsLiveData.value = filteredCollection.toMutableList()
                }

            } catch (e: Exception) {
                // Xử lý lỗi chung
                Log.e("AAA", "Error loading collections: ${e.message}", e)
            }
        }
    }

    /**
     * Takes the first pair whose collectionId equals colId and maps its bugs to domain models; no
     * match, or a null bug list, gives an empty list.
     */
    fun findBugsInCollection(colId:String, collectionWithBugs:List<CollectionWithBugs>):List<Bug>{
        val bugs = collectionWithBugs.find {
            it.collection.collectionId == colId
        }
        return bugs?.bugs?.map {
            it.asDomain()
        } ?: emptyList()
    }

    /**
     * Starts as Loading; only addOrRemoveStampInCollection moves it to Error or Success.
     */
    private val _uiState = MutableStateFlow<UiState<Bug>>(UiState.Loading)
    val uiState: StateFlow<UiState<Bug>> = _uiState

    private suspend fun loadCollectionWithBugs(): List<CollectionWithBugs>{
        // A flow that completes without emitting yields null, treated as no pairs.
        return repo.getCollectionsWithBugs().firstOrNull() ?: emptyList()
    }

    fun addOrRemoveStampInCollection() {
        val loadedCollection = AppMemory.collectionToAdd
        val loadedBug = AppMemory.currentBug
        if (loadedCollection == null) {
            _uiState.value = UiState.Error("Current collection is null")
            return
        }
        // The bug row is inserted before any link change, and the decision below comes from the
        // cached _collections, not a fresh database read.
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertBug(loadedBug)
            val colId = loadedCollection.id
            val bugCollectionCrossRef = makeBugCollectionCrossRef(loadedBug.id, colId)
            val checkExistBugResult = checkBugExistInCollection()
            // Acts as a toggle: if the cached collection holds bugs x and y and the current bug is
            // x, the link is deleted; otherwise it is inserted.
            if (checkExistBugResult) {
                repo.deleteBugCollectionCrossRef(bugCollectionCrossRef)
            }
            else {
                repo.insertBugCollectionCrossRef(bugCollectionCrossRef)
                Log.d("AAA","Col $colId + ${loadedBug.id}")
            }
            // The reload refreshes the displayed bug lists and the cache the next toggle checks.
            loadAllCollection()
            _uiState.value = UiState.Success(loadedBug)
        }
    }

    private fun makeBugCollectionCrossRef(bugId:String, collectionId:String): BugCollectionCrossRef {
        // The constructor takes the collection id first, so the parameter order is swapped here.
        return BugCollectionCrossRef(collectionId, bugId)
    }
    private fun checkBugExistInCollection(): Boolean {
        val collectionToAdd = AppMemory.collectionToAdd
        if (collectionToAdd == null) {
            return false
        }
        val currentBug = AppMemory.currentBug
        // A collection missing from the cache, or a null item list, gives false, which leads the
        // caller to insert.
        val bugsInCollection = _collections.find {
            collectionToAdd.id == it.collection.id
        }?.items
        return bugsInCollection?.any {
            it.id == currentBug.id
        } ?: false
    }

}

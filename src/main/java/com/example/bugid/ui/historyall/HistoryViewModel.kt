/*
 * Keeps the bugs linked to the "snap_history" collection in LiveData, newest createAt first.
 * getBugsFromSnapHistory collects the repository's flow for that collection and publishes each
 * usable emission. deleteBugInSnapHistory removes a bug and its link to that collection, then
 * starts the load again. Errors during a delete are only logged.
 */
package com.example.bugid.ui.historyall

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torterel.fishid.data.local.entities.BugCollectionCrossRef
import com.torterel.fishid.data.mapper.asDomain
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.bugid.data.model.Bug

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
  private val repo: AppRepository
) : ViewModel() {

  private val _bugHistoryLiveData = MutableLiveData<List<Bug>>()
  /**
   * This exposes the mutable type, so code outside this class can also set values.
   */
  val bugHistoryLiveData : MutableLiveData<List<Bug>> get() = _bugHistoryLiveData

  /** The running collector; each load replaces it rather than adding another. */
  private var historyJob: Job? = null

  fun deleteBugInSnapHistory(bug: Bug) {

    // The bug row is deleted first, then its cross-reference. An exception at any step skips the
    // rest, reload included.
    viewModelScope.launch {
      try {
        repo.deleteBug(bug)
        val bugSnapHistoryId = "snap_history"
        val crossRefs = BugCollectionCrossRef(
          collectionId = bugSnapHistoryId,
          bugId = bug.id
        )
        repo.deleteBugCollectionCrossRef(crossRefs)

        getBugsFromSnapHistory()
      } catch (e: Exception) {
        Log.d("delete history", e.message.toString())
      }
    }
  }

  fun getBugsFromSnapHistory() {

    // Cancelling the previous collector first means only one flow collection is alive at a time.
    // Without it, each delete-triggered reload would add another collector writing to the same
    // LiveData.
    historyJob?.cancel()
    historyJob = viewModelScope.launch {
      val bugSnapHistoryId = "snap_history"
      repo.findCollectionWith(bugSnapHistoryId).collect {
        // Only the first element of each emission is used. If the list is empty or its bugs are
        // null, the LiveData keeps its last value.
        if (it.firstOrNull()?.bugs != null) {
          _bugHistoryLiveData.value = it.firstOrNull()?.bugs?.map { value ->
            value.asDomain()
          }?.sortedByDescending { bug -> bug.createAt }
          Log.d(
            "Recent",
            _bugHistoryLiveData.value?.size.toString()
          )
        }
      }
    }
  }
}

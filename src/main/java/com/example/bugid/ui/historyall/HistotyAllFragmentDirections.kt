/*
 * Wraps the two outgoing actions from the history list in argument-free NavDirections objects.
 * Each function just pairs an action id with ActionOnlyNavDirections.
 */
package com.example.bugid.ui.historyall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belmedor.insectid.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class HistotyAllFragmentDirections private constructor() {
  companion object {
    fun actionHistotyAllFragmentToDetaiSnapHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_histotyAllFragment_to_detaiSnapHistoryFragment)

    fun actionHistotyAllFragmentToCollectionListOptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_histotyAllFragment_to_collectionListOptionFragment)
  }
}

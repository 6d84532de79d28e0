/*
 * Provides the navigation actions that leave the snap-history detail screen. Each one wraps a
 * single action ID from R in an ActionOnlyNavDirections that carries no arguments, ready to pass
 * to a NavController.
 */
package com.example.bugid.ui.detailsnaphistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

/**
 * The private constructor makes the companion functions the only entry point, since no instance
 * can be created.
 */
class DetaiSnapHistoryFragmentDirections private constructor() {
    companion object {
        fun actionDetaiSnapHistoryFragmentToCollectionListOptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detaiSnapHistoryFragment_to_collectionListOptionFragment)

        fun actionDetaiSnapHistoryFragmentToAssistantFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detaiSnapHistoryFragment_to_assistantFragment)

        fun actionDetaiSnapHistoryFragmentToIapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detaiSnapHistoryFragment_to_iapFragment)

        fun actionDetaiSnapHistoryFragmentToIapNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detaiSnapHistoryFragment_to_iapNewFragment)
    }
}

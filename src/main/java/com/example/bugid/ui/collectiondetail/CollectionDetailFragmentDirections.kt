/*
 * Builds the navigation actions that lead out of the collection detail screen. Each one wraps a
 * single action id in an ActionOnlyNavDirections that carries no arguments. The result is a
 * NavDirections that NavController.navigate accepts.
 */
package com.example.bugid.ui.collectiondetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CollectionDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new directions object.
     */
    fun actionCollectionDetailFragmentToDetaiSnapHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionDetailFragment_to_detaiSnapHistoryFragment)

    fun actionCollectionDetailFragmentToIdentifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionDetailFragment_to_identifyFragment)

    fun actionCollectionDetailFragmentToIapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionDetailFragment_to_iapFragment)

    /**
     * The action both starts and ends at the collection detail destination.
     */
    fun actionCollectionDetailFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionDetailFragment_self)

    fun actionCollectionDetailFragmentToCameraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionDetailFragment_to_cameraFragment)

    fun actionCollectionDetailFragmentToIapNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionDetailFragment_to_iapNewFragment)
  }
}

/*
 * Turns each navigation action id from R into an ActionOnlyNavDirections with no arguments, which
 * a caller hands to a NavController to change screens. Each call builds a new object, so these
 * functions keep no state.
 */
package com.example.bugid.ui.tabbar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class TabbarFragmentDirections private constructor() {
  public companion object {
    public fun actionTabbarFragment2ToIdentifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_identifyFragment)

    public fun actionTabbarFragment2ToHistotyAllFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_histotyAllFragment)

    public fun actionTabbarFragment2ToCollectionDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_collectionDetailFragment)

    public fun actionTabbarFragment2ToDetaiSnapHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_detaiSnapHistoryFragment)

    /**
     * This action, to iapFragment, is separate from the one to iapNewFragment further down. Each
     * has its own id.
     */
    public fun actionTabbarFragment2ToIapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_iapFragment)

    public fun actionTabbarFragment2ToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_settingsFragment)

    public fun actionTabbarFragment2ToAssistantFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_assistantFragment)

    public fun actionTabbarFragment2ToCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment2_to_cameraFragment)

    /**
     * These two use ids that begin with tabbarFragment, not tabbarFragment2, so they point at
     * different entries in R than the functions above.
     */
    public fun actionTabbarFragmentToDetailGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment_to_detailGuideFragment)

    public fun actionTabbarFragmentToIapNewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tabbarFragment_to_iapNewFragment)
  }
}

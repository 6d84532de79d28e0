/*
 * Builds NavDirections for the three actions that leave the identify screen. Each is an
 * ActionOnlyNavDirections that holds only an action id from the navigation graph.
 */
package com.example.bugid.ui.identify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

/**
 * Navigation actions from the identify screen, reached only through the companion because the
 * constructor is private.
 */
class IdentifyFragmentDirections private constructor() {
    /**
     * Callers write IdentifyFragmentDirections.actionX() and never need an instance.
     */
    companion object {
        /**
         * Each action passes no arguments, so the destination must not require any.
         */
        fun actionIdentifyFragmentToIapNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_identifyFragment_to_iapNewFragment)

        /**
         * Used with BaseFragment.safeNavigate, this navigates only when the current destination
         * declares the action id. The same holds for the action below.
         */
        fun actionIdentifyFragmentToIapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_identifyFragment_to_iapFragment)

        fun actionIdentifyFragmentToCameraFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_identifyFragment_to_cameraFragment2)
    }
}

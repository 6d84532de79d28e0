/*
 * Builds argument-free NavDirections for the action to the identify screen; the private
 * constructor leaves the companion function as the only way in.
 */
package com.example.bugid.ui.other

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

class OtherResultFragmentDirections private constructor() {
  companion object {
    fun actionOtherResultFragmentToIdentifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherResultFragment_to_identifyFragment)
  }
}

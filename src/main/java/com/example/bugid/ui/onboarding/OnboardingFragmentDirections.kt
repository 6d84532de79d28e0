/*
 * Provides the argument-free navigation action that takes the onboarding screen to the tab bar
 * destination.
 */
package com.example.bugid.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belmedor.insectid.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingFragmentToTabbarFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_tabbarFragment2)
  }
}

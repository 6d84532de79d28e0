/*
 * Builds the argument-free NavDirections for the action from this onboarding screen to the tab bar
 * screen, using only the action id.
 */
package com.example.bugid.ui.onboardingold

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

class OnboardingOldFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingOldFragmentToTabbarFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingOldFragment_to_tabbarFragment)
    }
}

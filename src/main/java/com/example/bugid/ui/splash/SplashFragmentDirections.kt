/*
 * Wraps three navigation action ids from R in ActionOnlyNavDirections objects that carry no
 * arguments, for a NavController to run.
 */
package com.example.bugid.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

/**
 * The private constructor leaves the companion's functions as the only way in.
 */
public class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionSplashFragmentToTabbarFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_tabbarFragment2)

    public fun actionSplashFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)

    public fun actionSplashFragmentToOnboardingOldFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingOldFragment)
  }
}

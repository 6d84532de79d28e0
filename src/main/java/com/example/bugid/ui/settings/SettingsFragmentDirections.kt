/*
 * Builds navigation actions that carry no arguments, from settings to the iapFragment and
 * iapNewFragment destinations; the private constructor leaves only the companion factories.
 */
package com.example.bugid.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belmedor.insectid.R

class SettingsFragmentDirections private constructor() {
	companion object {
		fun actionSettingsFragmentToIapFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_iapFragment)

		fun actionSettingsFragmentToIapNewFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_iapNewFragment)
	}
}

/*
 * Builds argument-free NavDirections for the assistant screen's two actions, which lead to
 * iapFragment and iapNewFragment.
 */
package com.example.bugid.ui.assistant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belmedor.insectid.R

class AssistantFragmentDirections private constructor() {
  companion object {
    fun actionAssistantFragmentToIapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assistantFragment_to_iapFragment)

    fun actionAssistantFragmentToIapNewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assistantFragment_to_iapNewFragment)
  }
}

/*
 * Binds AssistantFragment to its injector: HiltBaseFragment calls inject() once on attach, and it
 * casts the component and injects fields.
 */
package com.example.bugid.ui.assistant

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of AssistantFragment: injects it through its component. */
abstract class Hilt_AssistantFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as AssistantFragment_GeneratedInjector).injectAssistantFragment(this as AssistantFragment)
    }
}

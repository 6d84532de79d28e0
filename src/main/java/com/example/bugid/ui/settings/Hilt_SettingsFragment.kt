/*
 * Binds SettingsFragment to its injector: inject(), run once on attach, casts the component and
 * injects the fragment's fields.
 */
package com.example.bugid.ui.settings

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of SettingsFragment: injects it through its component. */
abstract class Hilt_SettingsFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as SettingsFragment_GeneratedInjector).injectSettingsFragment(this as SettingsFragment)
    }
}

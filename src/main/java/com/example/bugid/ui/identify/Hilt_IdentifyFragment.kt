/*
 * Binds IdentifyFragment to its injector: inject(), run once on attach, casts the component and
 * injects the fragment's fields.
 */
package com.example.bugid.ui.identify

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of IdentifyFragment: injects it through its component. */
abstract class Hilt_IdentifyFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as IdentifyFragment_GeneratedInjector).injectIdentifyFragment(this as IdentifyFragment)
    }
}

/*
 * Binds IapFragment to its injector: inject(), run once on attach, casts the component and injects
 * the fragment's fields.
 */
package com.example.bugid.ui.iap

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of IapFragment: injects it through its component. */
abstract class Hilt_IapFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as IapFragment_GeneratedInjector).injectIapFragment(this as IapFragment)
    }
}

/*
 * Binds IapNewFragment to its injector: inject(), run once on attach, casts the component and
 * injects the fragment's fields.
 */
package com.example.bugid.ui.iapnew

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of IapNewFragment: injects it through its component. */
abstract class Hilt_IapNewFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as IapNewFragment_GeneratedInjector).injectIapNewFragment(this as IapNewFragment)
    }
}

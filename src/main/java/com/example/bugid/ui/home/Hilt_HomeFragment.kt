/*
 * Binds HomeFragment to its injector: inject(), run once on attach, casts the component and
 * injects the fragment's fields.
 */
package com.example.bugid.ui.home

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of HomeFragment: injects it through its component. */
abstract class Hilt_HomeFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as HomeFragment_GeneratedInjector).injectHomeFragment(this as HomeFragment)
    }
}

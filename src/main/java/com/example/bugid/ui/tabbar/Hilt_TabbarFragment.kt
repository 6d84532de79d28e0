/*
 * Binds TabbarFragment to its injector: inject(), run once on attach, casts the component and
 * injects the fragment's fields.
 */
package com.example.bugid.ui.tabbar

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of TabbarFragment: injects it through its component. */
abstract class Hilt_TabbarFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as TabbarFragment_GeneratedInjector).injectTabbarFragment(this as TabbarFragment)
    }
}

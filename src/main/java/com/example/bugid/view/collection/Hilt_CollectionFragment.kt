/*
 * Binds CollectionFragment to its injector: the inject() hook, run once on attach, casts the
 * fragment component and injects its fields.
 */
package com.example.bugid.view.collection

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of CollectionFragment: injects it through its component. */
abstract class Hilt_CollectionFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as CollectionFragment_GeneratedInjector).injectCollectionFragment(this as CollectionFragment)
    }
}

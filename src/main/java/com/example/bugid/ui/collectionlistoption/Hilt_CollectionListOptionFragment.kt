/*
 * Binds CollectionListOptionFragment to its injector: the inject() hook, called once on attach,
 * casts the fragment component and injects the fragment's fields.
 */
package com.example.bugid.ui.collectionlistoption

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of CollectionListOptionFragment: injects it through its component. */
abstract class Hilt_CollectionListOptionFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as CollectionListOptionFragment_GeneratedInjector).injectCollectionListOptionFragment(this as CollectionListOptionFragment)
    }
}

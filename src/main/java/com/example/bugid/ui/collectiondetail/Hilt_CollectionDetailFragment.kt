/*
 * Binds CollectionDetailFragment to its injector: the inject() hook casts the fragment component
 * and injects the fragment's fields once on attach.
 */
package com.example.bugid.ui.collectiondetail

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of CollectionDetailFragment: injects it through its component. */
abstract class Hilt_CollectionDetailFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as CollectionDetailFragment_GeneratedInjector).injectCollectionDetailFragment(this as CollectionDetailFragment)
    }
}

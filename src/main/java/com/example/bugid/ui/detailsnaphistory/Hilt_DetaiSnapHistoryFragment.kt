/*
 * Binds DetaiSnapHistoryFragment to its injector: the inject() hook casts the fragment component
 * and injects the fragment's fields once on attach.
 */
package com.example.bugid.ui.detailsnaphistory

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of DetaiSnapHistoryFragment: injects it through its component. */
abstract class Hilt_DetaiSnapHistoryFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as DetaiSnapHistoryFragment_GeneratedInjector).injectDetaiSnapHistoryFragment(this as DetaiSnapHistoryFragment)
    }
}

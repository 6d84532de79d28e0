/*
 * Binds EditResultFragment to its injector: the inject() hook casts the fragment component and
 * injects the fragment's fields once on attach.
 */
package com.example.bugid.ui.editresult

import com.example.bugid.ui.base.HiltBaseFragment

/** Hilt's base of EditResultFragment: injects it through its component. */
abstract class Hilt_EditResultFragment : HiltBaseFragment() {
    override fun inject() {
        (generatedComponent() as EditResultFragment_GeneratedInjector).injectEditResultFragment(this as EditResultFragment)
    }
}

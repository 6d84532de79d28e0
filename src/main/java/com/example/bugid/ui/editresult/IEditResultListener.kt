/*
 * Callback contract that passes one Bug to its implementer through onTapBugLibrary.
 */
package com.example.bugid.ui.editresult

import com.example.bugid.data.model.Bug

interface IEditResultListener {
    fun onTapBugLibrary(bug: Bug)
}

/*
 * Callback contract that passes one Bug to its implementer through backIdentify.
 */
package com.example.bugid.ui.editresult

import com.example.bugid.data.model.Bug

interface IEditResultBackListener {
    fun backIdentify(bug: Bug)
}

/*
 * AdHelper calls adHelperOnCompleted when an ad flow ends; its default does nothing.
 */
package com.example.bugid.utils.ad_utility

interface IAdHelperListener {
    fun adHelperOnCompleted() {}
}

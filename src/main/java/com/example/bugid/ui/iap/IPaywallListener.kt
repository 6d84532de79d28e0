/*
 * A single-method callback interface whose implementers decide what onContinue does.
 */
package com.example.bugid.ui.iap

interface IPaywallListener {
    fun onContinue()
}

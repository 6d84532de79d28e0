/*
 * ConsentHelper calls onInitSuccess when consent handling ends, passing true only when consent was
 * obtained.
 */
package com.example.bugid.utils.ad_utility

interface IConsentListener {

    fun onInitSuccess(isConsent: Boolean)
}

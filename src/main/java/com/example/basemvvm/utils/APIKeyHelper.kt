/*
 * Reads api.properties from the classpath once, on first access, and serves its keys; an absent
 * key throws at the call because the return type is a non-null String.
 */
package com.example.basemvvm.utils

import java.util.Properties

/** The AES keys of the server's replies, from the app's settings file api.properties. */
object APIKeyHelper {
    val settings: Properties by lazy {
        Properties().apply {
            APIKeyHelper::class.java.classLoader!!.getResourceAsStream("api.properties").use { load(it) }
        }
    }

    fun getKeys(): String = settings.getProperty("key_chat")

    fun getKeyBugs(): String = settings.getProperty("key_bugs")
}

/*
 * A named bug collection with a random UUID id by default and a creation date that is formatted
 * for display according to the device language.
 */
package com.example.bugid.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class BugCollection(
    val id: String = UUID.randomUUID().toString(),
    val createAt: Date,
    var name: String,
    var isRoot:Boolean
) {
    /**
     * Builds ordinary collections: isRoot is always false, and the id falls back to a fresh UUID.
     */
    constructor(createAt: Date, name: String): this(isRoot = false, createAt = createAt, name = name)
    fun getDateString(): String {
        val lang = Locale.getDefault()
        // Picks the pattern and locale from the default locale's language. For example, "es" with
        // country "MX" gives Mexican Spanish month names, and any unlisted language gives English.
        val (format, usedLocale) = when (lang.language) {
            "fr" -> Pair("dd MMM yyyy HH:mm:ss", Locale.FRENCH)
            "de" -> Pair("dd. MMM yyyy HH:mm:ss", Locale.GERMAN)
            "it" -> Pair("dd MMM yyyy HH:mm:ss", Locale.ITALIAN)
            "es" -> if (lang.country == "MX") {
                Pair("dd MMM yyyy HH:mm:ss", Locale("es", "MX"))
            } else {
                Pair("dd MMM yyyy HH:mm:ss", Locale("es", "ES"))
            }
            "ja" -> Pair("yyyy年MM月dd日 HH:mm:ss", Locale.JAPANESE)
            else -> Pair("dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        }
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        return SimpleDateFormat(format, usedLocale).format(createAt)
    }
}

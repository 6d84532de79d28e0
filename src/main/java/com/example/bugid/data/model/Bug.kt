/*
 * Models one record read from JSON through Gson field names and turns its fields into display
 * text. Construction assigns a random id when none is given. The getters pick a title, build a
 * description from the common name and family when no full description exists, fall back to a
 * localized creation date when the family is blank, take the first image as a thumbnail, and
 * format the confidence to two decimals.
 */
package com.example.bugid.data.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class Bug(
    var id: String = "",
    var createAt: Date = Date(),
    var photofile: String = "",
    @SerializedName("confidence") val confidence: Double = 0.0,
    @SerializedName("name") val name: String = "",
    @SerializedName("common_name") val commonName: String = "",
    @SerializedName("family") var family:String = "",
    @SerializedName("full_desc") var fullDesc: String = "",
    @SerializedName("wiki_link") var wikiLink: String? = null,
    @SerializedName("images") var images:List<String> = emptyList(),
    @SerializedName("metadata") val metadata: Metadata = Metadata()
){
    /**
     * Declared outside the constructor, so it takes no part in the data class's equals, hashCode,
     * copy or toString.
     */
    var isRecent: Boolean = false
    init {
        // A bug without an id gets a random one
        if (id.isEmpty())
            // A non-empty id passed in is kept; only an empty one is replaced.
            id = UUID.randomUUID().toString()
    }

    fun getTitle(): String{
        return name
    }

    fun getDescription(): String{
        val noCommon = commonName.isNullOrBlank()
        val noFamily = family.isNullOrBlank()
        return when{
            // With fullDesc blank, commonName "Ladybird" and family "Coccinellidae", the result is
            // "Common name: Ladybird, Family: Coccinellidae"; if both are blank, it is an empty
            // string.
            fullDesc.isNullOrBlank() -> {
                buildString {
                    if(!noCommon){
                        append("Common name: $commonName")
                        if(!noFamily){
                            // The separator is added only when a family part follows, so no
                            // trailing comma appears.
                            append(", ")
                        }
                    }
                    if (!noFamily){
                        append("Family: $family")
                    }
                }
            }
            else -> fullDesc
        }
    }

    fun getSubDescription(): String{
        // A family of only whitespace counts as blank, so the date is shown instead.
        if (family.isBlank()){
            return getDateString()
        }else{
            return family
        }
    }

    fun getThumb(): String?{
        // Gives null when the images list is empty.
        return images.firstOrNull()
    }

    // Date pattern and locale chosen by the device language
    private fun getDateString(): String{
        val locale = Locale.getDefault()
        val pattern = when (locale.language) {
            "de" -> Pair("dd. MMM yyyy", Locale.GERMAN)
            "ja" -> Pair("yyyy年MM月dd日", Locale.JAPANESE)
            "fr" -> Pair("dd MMM yyyy", Locale.FRENCH)
            "it" -> Pair("dd MMM yyyy", Locale.ITALIAN)
            "es" -> {
                // Only country MX gets the Mexican locale; every other Spanish region uses
                // Spain's.
                if (locale.country == "MX") {
                    Pair("dd MMM yyyy", Locale("es", "MX"))
                } else {
                    Pair("dd MMM yyyy", Locale("es", "ES"))
                }
            }
            else -> Pair("dd MMM yyyy", Locale.ENGLISH)
        }

        val (dateFormat, usedLocale) = pattern
        return SimpleDateFormat(dateFormat, usedLocale).format(createAt)
    }



    fun getAccuracy(): String{
        // Uses the default locale, so 0.8765 may print as "0.88" or "0,88"; the value is not
        // scaled to a percent.
        return String.format("%.2f",confidence)
    }

    /**
     * Maps the capitalized keys of the nested metadata object; commonNameMeta and familyMeta are
     * separate from the outer commonName and family.
     */
    data class Metadata(
        @SerializedName("Harmful") val harmful: String = "",
        @SerializedName("Phylum") val phylum: String = "",
        @SerializedName("Order") val order: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("Behaviour") val behaviour: String = "",
        @SerializedName("Descriptos") val descriptos: String = "",
        @SerializedName("Common_name") val commonNameMeta: String = "",
        @SerializedName("Scientific_name") val scientificName: String = "",
        @SerializedName("Kingdom") val kingdom: String = "",
        @SerializedName("Habitat") val habitat: String = "",
        @SerializedName("Genus") val genus: String = "",
        @SerializedName("Family") val familyMeta: String = "",
        @SerializedName("Color") val color: String = "",
        @SerializedName("Size") val size: String = "",
        @SerializedName("Food") val food: String = "",
        @SerializedName("Range_map") val rangeMap: String = "",
        @SerializedName("Category") val category: String = "",
        @SerializedName("Class") val className: String = ""
    )
}

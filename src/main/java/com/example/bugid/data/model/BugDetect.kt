/*
 * A detection result that Android components can pass through a Parcel. The parcel constructor
 * must read fields in exactly the order that writeToParcel writes them.
 */
package com.example.bugid.data.model

import android.os.Parcel
import android.os.Parcelable

data class BugDetect(
    val confidence: Double = 0.0,
    val name: String = "",
    val common_names: List<String> = emptyList(),
    val family: String = "",
    val full_desc: String = "",
    val wiki_link: String = "",
    val images: List<String> = emptyList()
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. The !! assertions throw a NullPointerException if a
     * string or list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    /**
     * This write order is the parcel layout, so reordering or adding a field here without matching
     * the constructor misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(confidence)
        parcel.writeString(name)
        parcel.writeStringList(common_names)
        parcel.writeString(family)
        parcel.writeString(full_desc)
        parcel.writeString(wiki_link)
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the CREATOR name. newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<BugDetect> {
        override fun createFromParcel(parcel: Parcel): BugDetect {
            return BugDetect(parcel)
        }

        override fun newArray(size: Int): Array<BugDetect?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Gson maps the JSON "results" array into this data list of bugs.
 */
package com.example.bugid.data.model

import com.google.gson.annotations.SerializedName

data class WrapperModelBug(
    @SerializedName("results")
    var data: List<Bug>
)

/*
 * Gson maps the JSON "result" string field into result.
 */
package com.example.bugid.data.model

import com.google.gson.annotations.SerializedName

data class WrapperModelMessage(
    @SerializedName("result")
    var result: String
)

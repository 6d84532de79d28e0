/*
 * Same envelope shape as ApiResponse, mapping the data, error_code and error_message JSON keys
 * onto its three fields.
 */
package com.example.bugid.data.model

import com.google.gson.annotations.SerializedName

class ApiResponseMessage<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("error_code")
    var error: String = "Unknow"

    @SerializedName("error_message")
    var error_message: String = "Unknow"
}

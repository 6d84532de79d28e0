/*
 * Wraps a file, a text or a number as a multipart form part, under the field name the server
 * expects for it.
 */
package com.example.basemvvm.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** The multipart parts the server reads: image, message, keyword and offset. */
object MultipartUtil {
    /**
     * The content type is image/jpeg whatever the file's extension.
     */
    fun createFormData(file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))

    fun createFormDataFromString(input: String): MultipartBody.Part =
        MultipartBody.Part.createFormData("message", input)

    fun createFormDataFromStringListBug(input: String): MultipartBody.Part =
        MultipartBody.Part.createFormData("keyword", input)

    /**
     * Sent as decimal text: 20 becomes "20".
     */
    fun createFormDataFromInt(input: Int): MultipartBody.Part =
        MultipartBody.Part.createFormData("offset", input.toString())
}

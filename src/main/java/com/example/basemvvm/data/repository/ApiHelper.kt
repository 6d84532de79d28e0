package com.example.basemvvm.data.repository

import okhttp3.MultipartBody
import retrofit2.Response

/** The identification server's calls; each reply body is an encrypted string (see TNConverter). */
interface ApiHelper {
    suspend fun identifyBug(image: MultipartBody.Part): Response<String>

    suspend fun sendMessage(message: MultipartBody.Part): Response<String>

    suspend fun sendParam(keyword: MultipartBody.Part, offset: MultipartBody.Part): Response<String>
}

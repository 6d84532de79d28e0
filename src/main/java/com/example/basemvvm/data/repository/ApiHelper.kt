/*
 * Declares the server's three multipart POST endpoints, which Retrofit resolves against the base
 * URL set in NetworkModule. Each returns the whole Response, so callers can check the status
 * before reading the body.
 */
package com.example.basemvvm.data.repository

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The identification server's calls, as Retrofit implements them; each reply body is an encrypted string (see TNConverter). */
interface ApiHelper {
    @Multipart
    @POST("identify")
    suspend fun identifyBug(@Part image: MultipartBody.Part): Response<String>

    @Multipart
    @POST("chat")
    suspend fun sendMessage(@Part message: MultipartBody.Part): Response<String>

    @Multipart
    @POST("search")
    suspend fun sendParam(@Part keyword: MultipartBody.Part, @Part offset: MultipartBody.Part): Response<String>
}

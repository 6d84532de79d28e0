/*
 * Turns encrypted API responses into app models. Each converter gets a key from APIKeyHelper,
 * decrypts with DNAESHelper and parses the JSON with a lenient Gson. Any exception on that path is
 * logged and swallowed, so callers receive an empty ChatModel or an empty list.
 */
package com.example.basemvvm.utils.utilsSecurity

import android.util.Log
import com.example.basemvvm.utils.APIKeyHelper
import com.example.bugid.data.model.ApiResponse
import com.example.bugid.data.model.ApiResponseMessage
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.ChatModel
import com.example.bugid.data.model.WrapperModelBug
import com.example.bugid.data.model.WrapperModelMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object TNConverter {

    fun convertString(msg: String): ChatModel {
        try {
            val key = APIKeyHelper.getKeys()
            val encode = DNAESHelper.decryptNew(msg, key)
            // The anonymous TypeToken subclass keeps the generic arguments that erasure drops, so
            // Gson can build the nested wrapper.
            val apiType = object : TypeToken<ApiResponseMessage<WrapperModelMessage>>() {}.type
            val gson = GsonBuilder().setLenient().create()
            val wrapper =
                gson.fromJson<ApiResponseMessage<WrapperModelMessage>>(encode, apiType)

            return ChatModel().apply {
                // A null data or result stores the text "null" rather than an empty value.
                result = wrapper.data?.result.toString()
                isUser = false
            }
        } catch (e: Exception) {
            Log.d("DEC", "Error: ${e.message}")
            return ChatModel()
        }
    }

    fun convert(msg: String): List<Bug> {
        try {
            val key = APIKeyHelper.getKeyBugs()
            val encode = DNAESHelper.decrypt(msg, key)
            val apiType = object : TypeToken<ApiResponse<WrapperModelBug>>() {}.type
            val gson = GsonBuilder().setLenient().create()
            val wrapper =
                gson.fromJson<ApiResponse<WrapperModelBug>>(encode, apiType)

            // A missing inner list also gives an empty list, so no results and a failure look the
            // same.
            return wrapper.data?.data ?: emptyList()
        } catch (e: Exception) {
            Log.d("AAA", "Error: ${e.message}")
            return emptyList()
        }
    }


}

inline fun <reified T> gsonGenericType() = object : TypeToken<T>() {}.type
fun Any.toJson(gson: Gson = Gson()): String = gson.toJson(this)
/**
 * Only the raw class of T reaches Gson, so generic targets need the Type from gsonGenericType or
 * typeToken.
 */
inline fun <reified T> String.fromJson(gson: Gson = Gson()): T =
    gson.fromJson(this, T::class.java)

inline fun <reified T> Gson.typeToken(): Type {
    return object : TypeToken<T>() {}.type
}

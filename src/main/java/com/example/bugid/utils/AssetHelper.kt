package com.example.bugid.utils

import android.content.Context

import com.example.bugid.data.model.BugGuide
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssetHelper(private val context: Context) {
    fun parseJsonFromRaw(rawResourceId: Int): Flow<List<BugGuide>?> = flow {
        // Emitted after the try, so a collector's own failure is not taken for a parse error.
        val guides = try {
            val inputStream: InputStream = context.resources.openRawResource(rawResourceId)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()

            // useLines closes the reader and the raw stream. Lines are joined without separators,
            // which is harmless because line breaks are only whitespace in JSON.
            reader.useLines { lines ->
                lines.forEach {
                    stringBuilder.append(it)
                }
            }

            val jsonString = stringBuilder.toString()

            // Sử dụng Gson để chuyển đổi JSON thành danh sách BugGuide

            val gson = Gson()
            val myObjectList: List<BugGuide> =
                gson.fromJson(jsonString, Array<BugGuide>::class.java).toList()

            myObjectList // Trả về danh sách BugGuide đã chuyển đổi
        } catch (e: Exception) {
            e.printStackTrace()
            null // Trả về null nếu có lỗi xảy ra
        }
        emit(guides)
    }
}

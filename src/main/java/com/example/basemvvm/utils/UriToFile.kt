package com.example.basemvvm.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Copies the content at [uri] into a new file in the cache directory (extension from its MIME
 * type, else jpg). Null when it cannot be read or written.
 */
fun uriToFile(context: Context, uri: Uri): File? {
    val resolver = context.contentResolver
    val extension = resolver.getType(uri)
        ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
    val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.$extension")
    return try {
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        file
    } catch (e: Exception) {
        Log.w("uriToFile", "Cannot copy $uri", e)
        file.delete()
        null
    }
}

/*
 * Turns a content URI into a File the app owns by copying it through FileManager.
 */
package com.example.basemvvm.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The content at [uri] copied into the app's photo folder by FileManager (extension from its MIME
 * type, else jpg). Null when it cannot be read or written.
 */
fun uriToFile(context: Context, uri: Uri): File? {
    // A missing or unmapped MIME type falls back to jpg; image/png yields png.
    val extension = context.contentResolver.getType(uri)
        ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
    // Failures while opening or copying are logged and become null.
    return try {
        FileManager.saveImageToExternalDir(uri, context, extension)?.let { File(it) }
    } catch (e: Exception) {
        Log.w("uriToFile", "Cannot copy $uri", e)
        null
    }
}

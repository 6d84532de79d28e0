/*
 * Creates uniquely named files in the images subfolder of the app's storage and fills them, either
 * from a Bitmap compressed to JPEG or from a content URI copied byte for byte. Each call returns
 * the new file's path.
 */
package com.example.basemvvm.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's photo files, in its external files folder (internal when there is none). */
object FileManager {
    /**
     * Set only inside directory(), so reading it before any store or save call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var directory: File
        private set

    private fun directory(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "images").also { it.mkdirs(); directory = it }

    /**
     * Locale.US keeps the digits ASCII. Files named in the same millisecond get the same name, and
     * the later write replaces the earlier one.
     */
    private fun newFile(context: Context, ext: String) =
        File(directory(context), "IMG_${SimpleDateFormat("dd_MM_yyyy_HHmmss_SSS", Locale.US).format(Date())}.$ext")

    /** Writes the bitmap as a JPEG and returns its path. */
    fun storeImage(bitmap: Bitmap, context: Context, quality: Int): String {
        val file = newFile(context, "jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file.path
    }

    /** Copies the picked image into the folder and returns its path, or null when it can't be read. */
    fun saveImageToExternalDir(uri: Uri, context: Context, ext: String): String? {
        val file = newFile(context, ext)
        // Nothing is written when the stream can't be opened, because File only names the path.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { FileOutputStream(file).use { out -> it.copyTo(out) } }
        return file.path
    }
}

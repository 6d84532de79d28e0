/*
 * Small helpers for opening links, safe clicks, turning pictures and decoding a camera Image.
 */
package com.example.plantid.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.net.Uri
import android.view.View
import com.example.bugid.utils.onSafeClick

fun Context.openURL(url: String) {
    // NEW_TASK lets this work from a Context that is not an activity. When no app handles the URL,
    // startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A click listener that ignores repeated clicks in quick succession. */
fun View.setSafeOnClickListener(listener: (View) -> Unit) = onSafeClick(listener = listener)

/** The bitmap turned by degrees; mirrored horizontally only when isBackCamera is false (a front-camera picture). */
fun rotate(bitmap: Bitmap, degrees: Int, isBackCamera: Boolean): Bitmap? {
    val matrix = Matrix().apply {
        postRotate(degrees.toFloat())
        // postScale comes after postRotate, so the image is turned first and then flipped left to
        // right.
        if (!isBackCamera) postScale(-1f, 1f)
    }
    // The filter flag smooths resampling when the angle is not a multiple of 90.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** A JPEG capture's bitmap. */
fun Image.toBitmap(): Bitmap {
    // A JPEG Image has one plane that holds the compressed file, so plane 0 carries all of it.
    val buffer = planes[0].buffer
    // Copies from the buffer's current position to its end, which moves the buffer to its limit.
    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

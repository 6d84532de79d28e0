/*
 * Decides whether a camera result produced a usable photo in photoFile, then calls onSuccess with
 * the file or onError.
 */
package com.example.basemvvm.utils

import android.app.Activity
import android.content.Intent
import java.io.File

/**
 * The result side of a system-camera capture (request [REQUEST_CAMERA]) into [photoFile]. MainActivity
 * holds one for its result handler; no screen starts such a capture, so without a photo file a
 * result ends in onError.
 */
class CameraUtil {
    var photoFile: File? = null

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: (File) -> Unit,
        onError: () -> Unit,
    ) {
        // Other request codes return at once, so the activity can pass every result here.
        if (requestCode != REQUEST_CAMERA) return
        val file = photoFile
        // RESULT_OK alone is not enough: the file must also exist as a regular file.
        if (resultCode == Activity.RESULT_OK && file != null && file.isFile) onSuccess(file) else onError()
    }

    companion object {
        const val REQUEST_CAMERA = 101
    }
}

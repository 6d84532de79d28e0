/*
 * Keeps the photo to crop, starts UCrop on it with a fresh output file, and maps UCrop's result to
 * onSuccess or onError. setOriginPhotoFile must be called before display.
 */
package com.example.basemvvm.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Crops a picked photo with UCrop: square, at most [MAX_SIZE] px a side (as the camera path),
 * into a new JPEG in the cache. The activity's onActivityResult hands the result to
 * [handleActivityResult].
 */
class CropperUtil(private val activity: Activity) {
    private var originPhotoFile: File? = null
    /**
     * Set by display and read back by handleActivityResult when the result intent carries no
     * output URI.
     */
    private var croppedFile: File? = null

    fun setOriginPhotoFile(file: File) {
        originPhotoFile = file
    }

    /** Starts the crop screen for the origin photo; does nothing without one. */
    fun display() {
        val origin = originPhotoFile
        if (origin == null) {
            Log.w(TAG, "No photo to crop")
            return
        }
        // A time-stamped name gives each crop its own file.
        val output = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        croppedFile = output
        val intent = UCrop.of(Uri.fromFile(origin), Uri.fromFile(output))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(MAX_SIZE, MAX_SIZE)
            .getIntent(activity)
        // The result goes to the activity's onActivityResult under UCrop.REQUEST_CROP.
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    /**
     * Acts only on [UCrop.REQUEST_CROP]: RESULT_OK with a written file -> [onSuccess] with it;
     * [UCrop.RESULT_ERROR] or no file -> [onError]; a cancelled crop calls neither.
     */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: (File) -> Unit,
        onError: () -> Unit,
    ) {
        if (requestCode != UCrop.REQUEST_CROP) return
        when (resultCode) {
            Activity.RESULT_OK -> {
                val path = data?.let { UCrop.getOutput(it) }?.path
                // Prefers the URI that UCrop returns and falls back to the file that display
                // chose.
                val file = path?.let { File(it) } ?: croppedFile
                // An empty file also counts as a failure.
                if (file != null && file.isFile && file.length() > 0) onSuccess(file) else onError()
            }
            UCrop.RESULT_ERROR -> {
                Log.w(TAG, "Crop failed", data?.let { UCrop.getError(it) })
                onError()
            }
        }
    }

    private companion object {
        const val TAG = "CropperUtil"
        /**
         * With the 1:1 ratio, a 4000x3000 photo crops to a square scaled down to at most 800x800.
         */
        const val MAX_SIZE = 800
    }
}

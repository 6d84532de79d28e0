/*
 * Each instance builds one CameraX Preview and one ImageCapture set to low latency and auto flash.
 * The setters change those same two objects, getCamSelector builds a selector for the given lens,
 * and a helper turns a Bitmap into JPEG bytes.
 */
package com.example.bugid.utils

import android.graphics.Bitmap

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview

import java.io.ByteArrayOutputStream

class ImageUtils {
    private lateinit var cameraSelector: CameraSelector
    val preview=  Preview.Builder().build()
    val imageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
        .build()
    fun getCamSelector(lensFacing: Int): CameraSelector {
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        return cameraSelector
    }

    fun setSurface(surface: Preview.SurfaceProvider){
        preview.setSurfaceProvider(surface)
    }
    /**
     * Both use cases get the same rotation, so preview and capture follow one orientation.
     */
    fun setRotation(rotation: Int){

        imageCapture.targetRotation = rotation
        preview.targetRotation=rotation

    }

    /**
     * The default quality of 50, on JPEG's 0 to 100 scale, gives smaller output at the cost of
     * detail.
     */
    fun convertBitmapToByteArray(bitmap: Bitmap, quality: Int = 50): ByteArray {

        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        return outputStream.toByteArray()
    }
}

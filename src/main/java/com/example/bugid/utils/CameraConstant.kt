/*
 * Fixed values for the camera permission request, capture file naming and a log tag.
 */
package com.example.bugid.utils

import android.Manifest

object CameraConstant {
    val REQUIRED_PERMISSION = arrayOf(Manifest.permission.CAMERA)
    const val REQUEST_CODE_PERMISSION = 123
    const val FILE_NAME_FORMAT="yy-MM-dd-HH-mm"
    const val TAG="cameraX"
}

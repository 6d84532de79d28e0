/*
 * Builds navigation actions without arguments from the camera screen to the snap tip and identify
 * destinations. The private constructor leaves the companion functions as the only way in.
 */
package com.example.bugid.ui.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belmedor.insectid.R

class CameraFragmentDirections private constructor() {
  companion object {
    fun actionCameraFragmentToSnapTipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cameraFragment_to_snapTipFragment)

    fun actionCameraFragmentToIdentifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cameraFragment_to_identifyFragment)
  }
}

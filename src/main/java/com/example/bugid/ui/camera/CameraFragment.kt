/*
 * Runs the camera screen: it binds a CameraX preview and still-capture use case to the view
 * lifecycle, then sends each captured frame or gallery pick through a square uCrop step before
 * opening the identify screen. A capture is rotated, saved through FileManager, and its path plus
 * a fresh crop target are passed to cropImageResult. The photo picker feeds the same launcher, so
 * both sources meet in one callback that stores the cropped file in AppMemory and navigates. The
 * binding must exist before setUpCamera and setUpUI run. The zoom, slider and torch controls only
 * get listeners once the camera provider has bound successfully.
 */
package com.example.bugid.ui.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.example.basemvvm.utils.FileManager
import com.example.bugid.data.AppMemory
import com.example.bugid.ui.base.BaseFragment
import com.example.plantid.extensions.rotate
import com.example.plantid.extensions.toBitmap
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentCameraBinding
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraFragment : BaseFragment() {

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var _binding: FragmentCameraBinding? = null

    /**
     * Only read by takePhoto, to tell rotate whether the frame came from the back lens; the
     * selector itself is always DEFAULT_BACK_CAMERA.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var outputDirectory: File? = null
    /**
     * Stays null until the camera provider callback runs, so takePhoto does nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    private var isFlashOn: Boolean = false
    private var camera: Camera? = null


    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val TAG = "CameraFragment"
    }

    /**
     * Lazy so the NavController is looked up on first click or navigation, when the fragment is
     * attached to its nav host, not at construction.
     */
    internal val navController by lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first, because setUpCamera and setUpUI both reach views through binding.
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        outputDirectory = getOutputDirectory()
        setUpCamera()
        setUpUI()
        return binding.root
    }

    private fun setUpUI() {

        // Each listener keeps its own mLastClickTime and ignores clicks within 200 ms of the last
        // accepted one; e.g. accepted at 1000, a click at 1150 is dropped (1150 <= 1200), one at
        // 1201 goes through.
        binding.gallerybut.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                mLastClickTime = SystemClock.uptimeMillis()

                (activity as MainActivity).showImagePicker()
            }
        })
        binding.snaptip.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                mLastClickTime = SystemClock.uptimeMillis()
                showSnaptip()
            }
        })

        binding.shooticon.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                mLastClickTime = SystemClock.uptimeMillis()
                // Shrinks the button as feedback; nothing here scales it back.
                binding.shooticon.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
                takePhoto()
            }
        })

        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                mLastClickTime = SystemClock.uptimeMillis()
                navController.popBackStack()
            }
        })



        (activity as MainActivity).onCapturedPhoto = {

            AppMemory.isOtherResult = false

            val action = CameraFragmentDirections.actionCameraFragmentToIdentifyFragment()
            safeNavigate(navController, action, fadeNavOptions)

        }
    }




    /**
     * Non-null view of _binding; only valid between onCreateView and the view's destruction.
     */
    private val binding get() = _binding!!

    private fun setUpCamera() {

        // The permission request is only sent here; provider setup below goes ahead without
        // waiting for the user's answer.
        requestCameraPermission()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The listener fires after the future completes, so get() returns at once on the main
            // executor.
            val cameraProvider = cameraProviderFuture.get()
            imageCapture = ImageCapture.Builder().build()
            val viewFinder = binding.camprieview
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            val preview = Preview.Builder().build()

            try {

                // Clears any earlier bindings so re-binding does not stack use cases on the same
                // camera.
                cameraProvider.unbindAll()

                // Tied to viewLifecycleOwner, so preview and capture stop with the view. The
                // listeners below capture this local camera.
                val camera = cameraProvider.bindToLifecycle(
                    viewLifecycleOwner, cameraSelector, preview, imageCapture
                )


                binding.zoomSliderView.zoomInIcon.setOnClickListener(object : View.OnClickListener {
                    var mLastClickTime = 0L
                    override fun onClick(v: View?) {
                        if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                        mLastClickTime = SystemClock.uptimeMillis()
                        // Steps by 0.1 from the current ratio, falling back to 1.0 when no zoom
                        // state is known yet; e.g. 2.0 becomes 2.1.
                        val zoomRatio: Float = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1.0f
                        camera.cameraControl.setZoomRatio(zoomRatio + 0.1f)
                    }
                })

                binding.zoomSliderView.zoomOutIcon.setOnClickListener(object : View.OnClickListener {
                    var mLastClickTime = 0L
                    override fun onClick(v: View?) {
                        if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                        mLastClickTime = SystemClock.uptimeMillis()
                        val zoomRatio: Float = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1.0f
                        // Same 0.1 step downward; e.g. 1.5 becomes 1.4.
                        camera.cameraControl.setZoomRatio(zoomRatio - 0.1f)
                    }
                })

                binding.zoomSliderView.zoomSlider.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        val maxRatio = camera.cameraInfo.zoomState.value?.maxZoomRatio ?: 1.0f
                        val minRatio = 1f
                        // Maps progress linearly from 1x to maxZoomRatio, so 100 reaches the
                        // maximum; e.g. with max 8, progress 50 gives 1 + 7 * 50 / 100 = 4.5.
                        val sliderProgress = progress.toFloat()

                        // linear
                        val zoomRatio = minRatio + (maxRatio - minRatio) * sliderProgress / 100

                        camera.cameraControl.setZoomRatio(zoomRatio)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }

                })
                binding.flashbtn.setOnClickListener(object : View.OnClickListener {
                    var mLastClickTime = 0L
                    override fun onClick(v: View?) {
                        if (SystemClock.uptimeMillis() <= mLastClickTime + 200) return
                        mLastClickTime = SystemClock.uptimeMillis()
                        // The toggle reads the camera's live torch state, so the icon follows the
                        // hardware rather than isFlashOn.
                        val currentFlashMode = camera.cameraInfo.torchState.value

                        if (currentFlashMode != TorchState.ON) {

                            binding.flashbtn.setBackgroundResource(R.drawable.ic_flash_on)
                            camera.cameraControl.enableTorch(true)
                        } else {
                            binding.flashbtn.setBackgroundResource(R.drawable.ic_flash)
                            camera.cameraControl.enableTorch(false)
                        }
                    }

                })

                // Attaching the surface after binding starts frames flowing into the preview view.
                preview.setSurfaceProvider(viewFinder.surfaceProvider)

            } catch (exc: Exception) {

                // A binding failure is only logged; the screen stays up with no preview, and
                // imageCapture is set but unbound.
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Uses an app-named folder in the app-specific external files dir. It falls back to internal
     * filesDir when external storage is unavailable or the folder could not be created.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = requireContext().getExternalFilesDir(null)?.let {
            File(it, resources.getString(R.string.app_name)).apply {
                mkdirs()
            }
        }

        return if (mediaDir != null && mediaDir.exists())
            mediaDir
        else
            requireContext().filesDir
    }

    private fun takePhoto() {
        // Local copy so the nullable property is checked once.
        val imageCapture = imageCapture ?: return


        imageCapture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onError(exception: ImageCaptureException) {

                    Log.e(TAG, "Photo capture failed: ${exception.message}", exception)
                }

                // Runs on the main executor, so Toast and the crop launch can touch the UI
                // directly.
                override fun onCaptureSuccess(image: ImageProxy) {
                    val msg = getString(R.string.photo_captured)
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

                    val bitmap = image.image?.toBitmap()
                    // Rotates by the frame's reported rotationDegrees so the saved image is
                    // upright; the boolean says the back lens was used.
                    val rotateImage =
                        bitmap?.let { rotate(it, image.imageInfo.rotationDegrees, lensFacing == CameraSelector.LENS_FACING_BACK) }
                    // Frees the capture buffer for the next picture.
                    image.close()

                    // Writes the rotated bitmap through FileManager; the returned path becomes the
                    // crop source.
                    val path =
                        FileManager.storeImage(rotateImage!!, requireContext(),100)

                    // The crop target is named from day, month, year and time to the second,
                    // placed in FileManager.directory.
                    val current = SimpleDateFormat("dd_MM_yyyy_HHmmss", Locale.getDefault()).format(Date())
                    val outputCrop = File(
                        FileManager.directory,"CROP_$current.jpg")
                    // Order matters: the contract reads the source at index 0 and the destination
                    // at index 1.
                    cropImageResult.launch(listOf(Uri.fromFile(File(path)), Uri.fromFile(outputCrop)))
                }
            })
    }

    private fun requestCameraPermission() {
        // Both permissions go in one request; the result is only logged, never acted on.
        val request = permissionsBuilder(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).build()

        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted())
                    Log.d(TAG, "Permission granted")
                else
                    Log.d(TAG, "Permission denied")
                // Removes itself after the single result so the request holds no stale listener.
                request.removeListener(this)
            }
        })

        request.send()
    }

    private val uCropContract: ActivityResultContract<List<Uri>, Uri> =
        object :
            ActivityResultContract<List<Uri>, Uri>() {
            override fun createIntent(context: Context, input: List<Uri>): Intent {
                // Square crop whose result is limited to 800 by 800 pixels, written to the
                // destination URI.
                return UCrop.of(input[0], input[1])
                    .withAspectRatio(5f, 5f)
                    .withMaxResultSize(800, 800)
                    .getIntent(context)
            }


            override fun parseResult(resultCode: Int, intent: Intent?): Uri {
                // Returns Uri.EMPTY when the crop was cancelled or gave no output, which the
                // callback treats as a stop.
                return intent?.let { UCrop.getOutput(it) } ?: Uri.EMPTY
            }
        }

    /**
     * Registered in a property initializer, so it is set up while the fragment is constructed, as
     * registerForActivityResult requires.
     */
    private val cropImageResult = registerForActivityResult(
        uCropContract
    ) { uri ->
        if (uri == Uri.EMPTY) return@registerForActivityResult
        Log.d("CropImage", "Crop image result: $uri")

        // The destination was built with Uri.fromFile, so its path is the file path of the cropped
        // image.
        val fileImage = File(uri.path ?: "")
        // The identify screen is reached only after the cropped file is placed in AppMemory.
        AppMemory.userImageFile = fileImage
        val action = CameraFragmentDirections.actionCameraFragmentToIdentifyFragment()
        safeNavigate(navController, action, fadeNavOptions)
    }


    /**
     * The callback gets null when the user leaves the picker without choosing.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                FileManager.saveImageToExternalDir(uri, requireContext(), "jpg")

                val current =
                    SimpleDateFormat("dd_MM_yyyy_HHmmss", Locale.getDefault()).format(Date())
                val outputCrop = File(
                    FileManager.directory, "CROP_$current.jpg"
                )
                // The picked content URI itself is the crop source; the output goes to a new
                // timestamped file like captures.
                cropImageResult.launch(listOf(uri, Uri.fromFile(outputCrop)))

            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    /**
     * Opens the tips screen with the same fade options used for other navigation here.
     */
    internal fun showSnaptip() {
        navController.navigate(R.id.action_cameraFragment_to_snapTipFragment, null, fadeNavOptions, null)
    }
}

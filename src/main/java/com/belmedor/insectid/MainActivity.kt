/*
 * Hosts the app's screens and connects them to image capture, billing, in-app review, sharing and
 * ad consent. A picked gallery image or a camera result becomes a File and goes through openUCrop.
 * The crop result comes back through onActivityResult, is stored in AppMemory.userImageFile, and
 * is announced through onCapturedPhoto. BillingHelper reports to onBillingEvent, which fills the
 * three product LiveData fields and premiumStatusLiveData for observers. ConsentHelper calls back
 * into onInitSuccess, and only then does adHelper exist, so callers must set the callback fields
 * and tolerate a null adHelper.
 */
package com.belmedor.insectid

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.torterel.fishid.data.remote.model.repository.AppRepository
import com.example.basemvvm.MainViewModel
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.basemvvm.data.datastore.firebase.RemoteHelper
import com.example.basemvvm.utils.AdvertisingIdTask
import com.example.basemvvm.utils.CameraUtil
import com.example.basemvvm.utils.CropperUtil
import com.example.basemvvm.utils.billinghelper.BillingEvent
import com.example.basemvvm.utils.billinghelper.BillingHelper
import com.example.basemvvm.utils.billinghelper.BillingListener
import com.example.basemvvm.utils.uriToFile
import com.example.bugid.data.AppMemory
import com.example.bugid.ui.collection.CollectionViewModel
import com.example.bugid.ui.home.HomeFragment
import com.example.bugid.ui.iap.IapViewModel
import com.example.bugid.ui.splash.SplashViewModel
import com.example.bugid.utils.Prefs
import com.example.bugid.utils.ad_utility.AdHelper
import com.example.bugid.utils.ad_utility.ConsentHelper
import com.example.bugid.utils.ad_utility.IConsentListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.ironsource.mediationsdk.IronSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BillingListener, IConsentListener {

    companion object {
        /**
         * Request code that routes a result in onActivityResult to the crop handler rather than
         * the camera handler.
         */
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
    }
    @Inject
    lateinit var repo: AppRepository
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var consentHelper: ConsentHelper
    /**
     * Null until consent initialisation reports back through onInitSuccess, so any use before that
     * must handle null.
     */
    var adHelper: AdHelper? = null
    @Inject
    lateinit var reviewManager: ReviewManager
    var mProductDetailsHashMap: HashMap<String, ProductDetails> = HashMap()
    /**
     * Created on first access and filled with postValue when product details arrive; the posted
     * value is null if BillingHelper has no details for that ID.
     */
    val weekLiveData: MutableLiveData<ProductDetails> by lazy {
        MutableLiveData<ProductDetails>()
    }
    val monthLiveData: MutableLiveData<ProductDetails> by lazy {
        MutableLiveData<ProductDetails>()
    }

    val yearLiveData: MutableLiveData<ProductDetails> by lazy {
        MutableLiveData<ProductDetails>()
    }

    /**
     * Starts at false and stays there until an owned-purchases query or a purchase acknowledgement
     * recomputes it through hasPremiumAccess.
     */
    val premiumStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
    /**
     * Assigned in onCreate, so makePurchase, hasPremiumAccess and onDestroy must not run before
     * it.
     */
    private lateinit var billing: BillingHelper
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var remoteHelper: RemoteHelper
    /**
     * The view models are scoped to this activity, so they outlive configuration changes while the
     * activity's own fields do not.
     */
    private val viewModel: MainViewModel by viewModels()
    val collectionViewModel: CollectionViewModel by viewModels()
    val splashViewModel: SplashViewModel by viewModels()
    val iapViewModel: IapViewModel by viewModels()


    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts. A null uri (picker dismissed) or a null file from
     * uriToFile ends the flow without cropping.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            val file = uriToFile(applicationContext, it)
            file?.let { openUCrop(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }
        // Prefs is initialised before any later code in this activity can read it.
        Prefs.init(this.applicationContext)
        analytics = Firebase.analytics
        consentHelper = ConsentHelper(this)
        // Makes this activity the receiver of onInitSuccess, which is the only place adHelper gets
        // created.
        consentHelper.consentListener = this

        // No subscription IDs are passed; the three plans are registered as in-app products. The
        // same three strings appear in the get*ProductDetails methods, the makeSubscription*
        // methods and hasPremiumAccess, so renaming one means changing all of them.
        billing = BillingHelper(
            activity = this,
            subIds = listOf(),
            inProductIds = listOf("iap_premium_weekly", "iap_premium_yearly", "iap_premium_monthly"),
            listener = this,
        )

        // Runs in lifecycleScope, so the job is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            repo.createSnapHistoryCollection()
        }
        // Runs on the IO dispatcher. The open count is incremented before the remote fetch starts,
        // because both calls run in order inside one coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            userPreferences.incrementAppOpenCount()
            remoteHelper.fetch()
        }

        // Configure the behavior of the hidden system bars.
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Only the navigation bar is hidden; with the behavior set above, a swipe shows it
        // temporarily.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so it repeats each time the activity returns to the foreground,
        // not only at launch.
        AdvertisingIdTask().execute(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        // IronSource is told about resume and pause so its state follows this activity's
        // lifecycle.
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs on configuration-change destruction; the next onCreate builds a fresh
        // BillingHelper.
        billing.endClientConnection()
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The first child fragment of the nav host is treated as the visible screen. When it is
        // HomeFragment, back closes the activity instead of popping the navigation stack.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
        if(currentFragment is HomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both handlers are always called; each acts only on its own request code, so at most one
        // reacts.
        handleUCropActivityResult(requestCode, resultCode, data)
        handleCameraActivityResult(requestCode, resultCode, data)
    }

    private fun handleUCropActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_CROP -> {
                // On success the cropped file replaces AppMemory.userImageFile and onCapturedPhoto
                // runs if a caller has set it; failures are ignored.
                cropperUtil.handleActivityResult(
                    requestCode,
                    resultCode,
                    intent,
                    {
                        AppMemory.userImageFile = it
                        onCapturedPhoto?.invoke()
                    },
                    {
                    }
                )
            }
        }
    }

    private fun handleCameraActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Camera results go to cameraUtil; a successful capture is passed straight on to
            // cropping, so camera and picker end in the same crop step.
            CameraUtil.REQUEST_CAMERA -> {
                cameraUtil.handleActivityResult(
                    requestCode,
                    resultCode,
                    intent,
                    {
                        openUCrop(it)
                    },
                    {},
                )
            }
        }
    }

    // Held from the start, so a result that reaches a recreated activity finds a handler.
    private var cropperUtil = CropperUtil(this)
    private val cameraUtil = CameraUtil()

    // Crop request for origin photo
    private fun openUCrop(originImageFile: File) {
        // A new CropperUtil is created for every crop and replaces the held one, so the
        // REQUEST_CROP result is handled by the instance that launched it.
        cropperUtil = CropperUtil(this)
        cropperUtil.setOriginPhotoFile(originImageFile)
        cropperUtil.display()
    }

    fun showImagePicker() {
        // ImageOnly limits the system picker to images, so videos are never returned to
        // pickImageLauncher.
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * complete is invoked exactly once on every path: after the review flow finishes, whether or
     * not it succeeds, or straight away when the request itself fails. Callers can therefore rely
     * on it to continue.
     */
    fun requestReview(complete: () -> Unit) {
        lifecycleScope.launch {
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)
                    flow.addOnCompleteListener {
                        if (it.isSuccessful) {
                            Log.d("AAA", "Review completed")
                        } else {
                            Log.d("AAA", "Failed to complete the review")
                            // There was some problem, log or handle the error code.
                        }
                        complete.invoke()
                    }
                } else {
                    // There was some problem, log or handle the error code.
                    Log.d("AAA", "Request review unavailable")
                    complete.invoke()
                }

            }
        }
    }

    /**
     * Builds a package: URI from this app's own package name so the system opens this app's
     * details screen.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        startActivity(intent)
    }

    fun shareLink(subject: String, url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, url)
        }

        // Wrapping the intent in a chooser shows the app list every time instead of reusing a
        // default share target.
        val shareIntent = Intent.createChooser(sendIntent, "Share this app")
        startActivity(shareIntent)
    }

    /**
     * Receives every billing event from BillingHelper. Only the four events below change state or
     * log anything specific; all other events are only logged by the three lines at the top.
     */
    override fun onBillingEvent(
        event: BillingEvent,
        message: String?,
        responseCode: Int?
    ) {
        Log.d("BillingHelper", "Event $event")
        Log.d("BillingHelper", "Message: ${message ?: "unknown"}")
        Log.d("BillingHelper", "Response code: $responseCode")
        when (event) {
            BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE -> {
                // postValue can be called from any thread and delivers to observers later on the
                // main thread.
                weekLiveData.postValue(getWeeklyProductDetails())
                monthLiveData.postValue(getMonthlyProductDetails())
                yearLiveData.postValue(getYearlyProductDetails())
            }
            BillingEvent.PURCHASE_ACKNOWLEDGE_SUCCESS -> {
                premiumStatusLiveData.value = hasPremiumAccess()
                // onPurchaseCompleted fires only after acknowledgement succeeds, not when the
                // purchase flow returns.
                onPurchaseCompleted?.invoke()
            }
            BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE -> {
                premiumStatusLiveData.value = hasPremiumAccess()
                Log.d(
                    "BillingHelper",
                    "[QUERY_OWNED_PURCHASES_COMPLETE] PRO STATUS: ${premiumStatusLiveData.value}"
                )
            }
            // A failed query leaves the previous status in place. The hasPremiumAccess call made
            // for this log line still writes its result to premiumStatusLiveData and
            // viewModel.premiumUser.
            BillingEvent.QUERY_OWNED_PURCHASES_FAILED -> {
                Log.d(
                    "BillingHelper",
                    "[QUERY_OWNED_PURCHASES_FAILED] PRO STATUS: ${hasPremiumAccess()}"
                )
            }
            else -> {

            }
        }
    }

    /**
     * Accepts any product ID string, while the makeSubscription* methods below fix the ID to one
     * of the three plans.
     */
    fun makePurchase(product_name: String) {
        billing.launchPurchaseFlow(this, product_name)
    }

    private fun getWeeklyProductDetails(): ProductDetails? {
        return billing.getProductDetails("iap_premium_weekly")
    }

    private fun getMonthlyProductDetails(): ProductDetails? {
        return billing.getProductDetails("iap_premium_monthly")
    }

    private fun getYearlyProductDetails(): ProductDetails? {
        return billing.getProductDetails("iap_premium_yearly")
    }

    fun makeSubscriptionWeekly() {
        billing.launchPurchaseFlow(this, "iap_premium_weekly")
    }

    fun makeSubscriptionMonthly() {
        billing.launchPurchaseFlow(this, "iap_premium_monthly")
    }

    fun makeSubscriptionYearly() {
        billing.launchPurchaseFlow(this, "iap_premium_yearly")
    }

    /**
     * True if any one of the three products is purchased; for example, owning only the yearly one
     * gives true. Every call also writes the result to premiumStatusLiveData and
     * viewModel.premiumUser, so even a read updates observers.
     */
    fun hasPremiumAccess(): Boolean {
        val isPremium = billing.isPurchasedAnyOf(
            "iap_premium_weekly",
            "iap_premium_yearly",
            "iap_premium_monthly"
        )
        premiumStatusLiveData.value = isPremium
        viewModel.premiumUser = isPremium
        return isPremium
    }

    /**
     * The lookup runs on the IO dispatcher because it blocks. The result is null when the user
     * limits ad tracking or when any exception is thrown.
     */
    suspend fun getAdvertisingId(context: Context): String? = withContext(Dispatchers.IO) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (!adInfo.isLimitAdTrackingEnabled)
                adInfo.id
            else
                null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Set by callers that want notification; each is invoked only when it is non-null at the
     * moment the event happens.
     */
    var onCapturedPhoto: (() -> Unit)? = null
    var onStartID: (() -> Unit)? = null
    var onPurchaseCompleted: (() -> Unit)? = null

    override fun onInitSuccess(isConsent: Boolean) {
        Log.d("AdHelper", "Init AdHelper")
        // A new AdHelper is created on every consent callback, replacing any earlier instance, and
        // receives the consent flag it reports.
        adHelper = AdHelper(this, consent = isConsent)
    }

}

/*
 * Shows the subscription screen, with weekly, monthly and yearly plan tiles sized from the screen
 * dimensions. The selected tile is drawn enlarged. Prices come from product LiveData on
 * MainActivity, and the continue button passes the selected product id to
 * MainActivity.makePurchase. The limited button leaves the screen, sometimes after an ad,
 * depending on an ads flag that IapViewModel derives from the free-usage count. The iapChoice
 * string is the shared state: it decides both which product is bought and which tile is shrunk on
 * the next selection. The activity's IapViewModel and its onContinue callback run after a
 * completed purchase or after an ad.
 */
package com.example.bugid.ui.iap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.basemvvm.utils.billinghelper.getFormattedPrice
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.LocalModel
import com.example.plantid.extensions.openURL
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentIapBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Scale applied to an unselected plan tile; UP_SCALE is applied to the selected one.
 */
const val BASE_SCALE = 1f
const val UP_SCALE = 1.1f
/**
 * Tile size as fractions of the screen width, for example 1080 px gives a tile of 302 by 410 px.
 */
const val BASE_SCALE_WIDTH = 0.28f
const val BASE_SCALE_HEIGHT = 0.38f
/**
 * Plan codes passed to setIapChoice; YEAR is the one selected when the screen opens.
 */
const val WEEK = 1
const val YEAR = 2
const val MONTH = 3

@AndroidEntryPoint
class IapFragment : Hilt_IapFragment() {
    /**
     * Read from MainActivity rather than created here, so this screen shares the activity's
     * instance, including whatever onContinue holds.
     */
    lateinit var iapViewModel: IapViewModel

    var _binding: FragmentIapBinding? = null
    /**
     * Throws if read while _binding is null; the setup and animation methods use _binding?.
     * instead and do nothing in that case.
     */
    val binding get() = _binding!!
    /**
     * Stays false until IapViewModel emits a non-null value, and while false the limited button
     * only pops back.
     */
    var isEnableAdsLiveData = false
    private var isFirstTime = false
    private var renderCount = 0
    /**
     * Product id sent to makePurchase, and the key baseScaleAnim uses to find the tile to shrink;
     * starts as yearly to match setupUI.
     */
    private var iapChoice = "iap_premium_yearly"
    val navController: NavController by lazy { findNavController() }
    private var isAdsAvailable = true

    val imageIapList: List<LocalModel> = listOf(
        LocalModel(
            "It pretty much recognizes every bug species on the 1st try, giving you valuable information.",
            R.drawable.image_iap_1

        ),

        LocalModel(
            "Love the app. It's nice to know what's coming around whenever a random bug pops up in the house.",
            R.drawable.image_iap_2
        ),
        LocalModel(
            "Very helpful to identify any insect I and my kids find on our field trip, it will do exactly what you waiting for.",
            R.drawable.image_iap_3
        ),
        LocalModel(
            "I love this! I started pinning insects and this has made it amazing for field work and identifying many species that I can't get a clear determination on. highly recommend \uD83D\uDC4C ",
            R.drawable.image_iap_4
        ),
        LocalModel(
            "Excellent app, about 80-90%+ accuracy. Given there are 1,000,000 insect species on this planet, that % is astounding. If you need entomology ID, this is the app.",
            R.drawable.image_iap_5
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIapBinding.inflate(inflater, container, false)
        iapViewModel = (activity as MainActivity).iapViewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending posts of runnable from the main-thread handler.
        handler.removeCallbacks(runnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iapViewModel = (activity as MainActivity).iapViewModel

        // None of these suspend, so they run in order in one pass. setupUI selects the yearly tile
        // before the listeners can change the choice.
        lifecycleScope.launch {
            setupUI()
            setupPrice()
            setupObservers()
            setupListener()
        }
    }


    private fun setupUI() {
        // Starts the read that later fills isEnableAdsLiveData, which setupObservers listens to.
        iapViewModel.fetchData()
        _binding?.apply {
            loadingAdLayout.loadingLayout.visibility = View.GONE
            btnContinueLimited.isEnabled = true
            setIapChoice(YEAR)


            val width = requireContext().resources.displayMetrics.widthPixels
            val height = requireContext().resources.displayMetrics.heightPixels
            // Placeholder takes 28 percent of the screen height, for example 672 px on a 2400 px
            // screen.
            placeholderView.layoutParams.height = (height * 0.28).toInt()
            Glide.with(requireContext())
                .load(R.drawable.bg_member)
                .dontTransform()
                .fitCenter()
                .into(background)
            weekLayout.layoutParams.width =
                (width.toFloat() * BASE_SCALE_WIDTH).toInt()
            weekLayout.layoutParams.height =
                (width.toFloat() * BASE_SCALE_HEIGHT).toInt()
            monthLayout.layoutParams.width =
                (width.toFloat() * BASE_SCALE_WIDTH).toInt()
            monthLayout.layoutParams.height =
                (width.toFloat() * BASE_SCALE_HEIGHT).toInt()
            yearLayout.layoutParams.width =
                (width.toFloat() * BASE_SCALE_WIDTH).toInt()
            yearLayout.layoutParams.height =
                (width.toFloat() * BASE_SCALE_HEIGHT).toInt()
            // Sized from width and height respectively, for example 486 px for a 1080 px width and
            // 960 px for a 2400 px height.
            memberSubsLayout.layoutParams.height = (width.toFloat() * 0.45).toInt()
            gradientLayout.layoutParams.height =
                (height.toFloat() * 0.4).toInt()
            // Enlarges the yearly tile so the visuals match the default iapChoice.
            upScaleAnim(yearLayout)
        }
    }

    private fun setupListener() {
        _binding?.apply {
            // Each tile handler shrinks the tile for the old iapChoice, then updates the choice,
            // then enlarges the tapped tile. With yearly selected, tapping week shrinks the year
            // tile and enlarges the week tile. The shrink must come before the choice is
            // overwritten, or the old tile would stay enlarged.
            weekLayout.setOnClickListener {
                baseScaleAnim()
                setIapChoice(WEEK)
                this@IapFragment.iapChoice = "iap_premium_weekly"
                upScaleAnim(it)
            }
            monthLayout.setOnClickListener {
                baseScaleAnim()
                setIapChoice(MONTH)
                this@IapFragment.iapChoice = "iap_premium_monthly"
                upScaleAnim(it)
            }
            yearLayout.setOnClickListener {
                baseScaleAnim()
                setIapChoice(YEAR)
                this@IapFragment.iapChoice = "iap_premium_yearly"
                upScaleAnim(it)
            }
            btnContinue.setOnClickListener {
                (requireActivity() as MainActivity).makePurchase(this@IapFragment.iapChoice)
            }
            // With ads disabled, or with AppMemory.showIAPInvite set, the screen just pops back.
            // Otherwise it pops back and runs onContinue only inside the showAd callback.
            btnContinueLimited.setOnClickListener {
                if (isEnableAdsLiveData) {
                    if (AppMemory.showIAPInvite) {
                        navController.popBackStack()
                    } else {
                        showAd {
                            navController.popBackStack()
                            iapViewModel.onContinue?.invoke()
                        }
                    }
                } else {
                    navController.popBackStack()
                }
            }
            termOfUse.setOnClickListener {
                requireContext().openURL("https://app.example/terms-of-use")
            }
            policy.setOnClickListener {
                requireContext().openURL("https://app.example/privacy-policy")
            }
        }
    }

    /**
     * Each observer ignores null product details. A formatted price of null falls back to a fixed
     * dollar text.
     */
    private fun setupPrice() {
        (activity as MainActivity).apply {
            weekLiveData.observe(this@IapFragment) { productDetails ->
                if (productDetails != null) {
                    _binding?.weekPrice?.text = productDetails.getFormattedPrice() ?: "\$3.99"
                }
            }
            monthLiveData.observe(this@IapFragment) { productDetails ->
                if (productDetails != null) {
                    _binding?.monthPrice?.text = productDetails.getFormattedPrice() ?: "\$9.99"
                }
            }
            yearLiveData.observe(this@IapFragment) { productDetails ->
                if (productDetails != null) {
                    _binding?.yearPrice?.text = productDetails.getFormattedPrice() ?: "\$39.99"
                    // Currency code and price in micros come from the first pricing phase of the
                    // first offer; a null anywhere along that chain sends calPricePerWeek to its
                    // fallback.
                    val currency =
                        productDetails.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode
                    val price =
                        productDetails.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros
                    val priceSub = calPricePerWeek(currency, price)
                    _binding?.tvSubYearPrice?.text = "${priceSub}/week"
                }
            }
        }
    }

    /**
     * Divides micros by one million to get the yearly price, divides by 52, and formats the result
     * in the product's currency with the device locale, rounding half up to two decimals. For
     * example, 39,990,000 micros gives 39.99 / 52 = 0.769, which shows as $0.77 in a US locale.
     * VND is shown with no decimals.
     */
    private fun calPricePerWeek(currency: String?, price: Long?): String {
        if (!currency.isNullOrEmpty() && price != null) {
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
                this.currency = Currency.getInstance(currency)
                roundingMode = RoundingMode.HALF_UP
                maximumFractionDigits = 2
                when (currency) {
                    "VND" -> maximumFractionDigits = 0
                }
            }
            val cal = (price / 1000000.0) / 52 // one year 52 week
            return format.format(cal)
        } else {
            // Fixed text used when the currency code is null or empty, or the price is null.
            return "\$0.82"
        }
    }

    /**
     * Animates the tile for the current iapChoice back to normal size over 300 ms; an id not
     * listed here animates nothing.
     */
    private fun baseScaleAnim() {
        _binding?.apply {
            when (this@IapFragment.iapChoice) {
                "iap_premium_weekly" -> weekLayout.animate().scaleX(BASE_SCALE).scaleY(BASE_SCALE).setDuration(300)
                    .start()
                "iap_premium_monthly" -> monthLayout.animate().scaleX(BASE_SCALE).scaleY(BASE_SCALE).setDuration(300)
                    .start()
                "iap_premium_yearly" -> yearLayout.animate().scaleX(BASE_SCALE).scaleY(BASE_SCALE).setDuration(300)
                    .start()
            }
        }
    }

    private fun upScaleAnim(view: View) {
        view.animate().scaleX(UP_SCALE).scaleY(UP_SCALE).setDuration(300).start()
    }

    /**
     * Replaces the activity's onPurchaseCompleted each time the view is set up, so a completed
     * purchase pops this screen and then runs onContinue.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            (activity as MainActivity).apply {
                onPurchaseCompleted = {
                    navController.popBackStack()
                    this@IapFragment.iapViewModel.onContinue?.invoke()
                }
            }
            iapViewModel.isEnableAdsLiveData.apply {
                observe(this@IapFragment) {
                    if (it != null) {
                        isEnableAdsLiveData = it
                        Log.d("isEnableAdsLiveData", "setupObservers: $it")
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper; onDestroy clears runnable from it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable = Runnable { }
    private val slideDelay = 4000L
}

/*
 * Shows the premium subscription screen: a looping image slideshow, a review text pager with dot
 * indicators, three plan choices with prices, and buttons for buying, the legal pages and leaving.
 * onViewCreated builds the review lists first, then runs setupUI, setupImageView, setupPrice and
 * setupObservers in that order, because setupUI's adapters and start position read those lists.
 * Each plan tap updates the binding's selection flags and purchaseType, and the continue button
 * hands that value to the activity's makePurchase. Prices come from the activity's product
 * LiveData, and a main-thread handler moves the image pager forward every slideDelay until the
 * view is destroyed.
 */
package com.example.bugid.ui.iapnew

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.basemvvm.utils.billinghelper.getFormattedPrice
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.LocalModel
import com.example.bugid.ui.iap.IapViewModel
import com.example.plantid.extensions.openURL
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentIapNewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Both view model references come from MainActivity rather than being created here, so the
 * fragment must be hosted by MainActivity or the casts throw ClassCastException.
 */
@AndroidEntryPoint
class IapNewFragment : Hilt_IapNewFragment() {

    /**
     * Resolved lazily on first use, which happens only inside click and purchase callbacks, after
     * the view is attached.
     */
    internal val navController: NavController by lazy { findNavController() }
    lateinit var viewModel: IapViewModel
    lateinit var iapViewModel: IapViewModel

    /**
     * Assigned in onCreateView; reading binding before then throws because of the !! assertion.
     */
    var _binding: FragmentIapNewBinding? = null
    val binding get() = _binding!!
    private lateinit var viewPagerAdapter: InfiniteViewPagerAdapter
    private lateinit var viewPagerInfoAdapter: InfiniteViewPagerInfoAdapter
    private lateinit var imageIapList: List<LocalModel>
    /**
     * Holds the latest non-null value from iapViewModel's observer; until the first emission it
     * stays false, so btnContinueLimited just pops the back stack.
     */
    var isEnableAdsLiveData = false
    private lateinit var imageIapListText: List<String>
    /**
     * Initial plan flags copied into the binding in onCreateView; the yearly flag being true
     * matches the default purchaseType.
     */
    private val iap_week = false
    private val iap_month = false
    private val iap_year = true
    /**
     * Product id passed to makePurchase; the three package listeners keep it in step with
     * whichever plan flag is true.
     */
    var purchaseType = "iap_premium_yearly"

    /**
     * Margins are in pixels, and one params object is shared by every dot view added in
     * setupAdapter.
     */
    private val paramsDots = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply { setMargins(8, 0, 8, 0) }

    /**
     * Bound to the main looper so the slideshow runnable touches views on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Starts as a no-op so the removeCallbacks calls in the destroy callbacks have a target even
     * before setupUI replaces it.
     */
    private var runnable = Runnable {}
    private val slideDelay = 4000L // Time between slides in milliseconds

    /**
     * Registered on infoPager in setupAdapter to move the active dot.
     */
    private lateinit var pageChangeListener: ViewPager2.OnPageChangeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment container attaches the returned root itself.
        _binding = FragmentIapNewBinding.inflate(inflater, container, false)
        viewModel = (activity as MainActivity).iapViewModel
        binding.weekSelected = iap_week
        binding.monthSelected = iap_month
        binding.yearSelected = iap_year
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // setupUI starts a new slideshow for the next view, so this view's one ends here.
        handler.removeCallbacks(runnable)
    }

    /**
     * Removing a runnable that is not queued does nothing, so repeating the removal after
     * onDestroyView has no effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Five entries, each pairing a review string with an image, feed the image pager and set
        // the modulus for its start position.
        imageIapList = listOf(
            LocalModel(getString(R.string.review_1), R.drawable.image_iap_1),
            LocalModel(getString(R.string.review_2), R.drawable.image_iap_2),
            LocalModel(getString(R.string.review_3), R.drawable.image_iap_3),
            LocalModel(getString(R.string.review_4), R.drawable.image_iap_4),
            LocalModel(getString(R.string.review_5), R.drawable.image_iap_5),
        )
        // Four review strings feed infoPager and fix how many dots setupAdapter creates.
        imageIapListText = listOf(
            getString(R.string.review_1),
            getString(R.string.review_2),
            getString(R.string.review_3),
            getString(R.string.review_4),
        )
        // The same activity view model that onCreateView stored in viewModel.
        iapViewModel = (activity as MainActivity).iapViewModel
        setupUI()
        setupImageView()
        setupPrice()
        setupObservers()
    }

    fun setupUI() {
        setTextGradient(binding.upgradePremium)
        viewModel.fetchData()
        viewPagerAdapter = InfiniteViewPagerAdapter(imageIapList)
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPagerInfoAdapter = InfiniteViewPagerInfoAdapter(imageIapListText)
        binding.infoPager.adapter = viewPagerInfoAdapter
        binding.infoPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        setupAdapter()
        // Start in the middle of a large range, aligned to the first item, so the pager can scroll endlessly
        val initialPosition = Integer.MAX_VALUE / 2
        // Aligns the start to a multiple of the list size: MAX_VALUE / 2 = 1073741823, and
        // 1073741823 % 5 = 3, giving 1073741820. The list must not be empty, or the modulo divides
        // by zero.
        val startPosition = initialPosition - initialPosition % imageIapList.size
        binding.viewPager.setCurrentItem(startPosition, false)
        // Swipes are disabled, so only the runnable below moves this pager.
        binding.viewPager.isUserInputEnabled = false
        // Each run advances one page with animation and posts itself again, so a single post keeps
        // the slideshow going until removeCallbacks cancels it.
        runnable = object : Runnable {
            override fun run() {
                val currentItem = binding.viewPager.currentItem
                binding.viewPager.setCurrentItem(currentItem + 1, true)
                handler.postDelayed(this, slideDelay)
            }
        }
        handler.postDelayed(runnable, slideDelay)
        // Local copy so the listeners below capture this view's binding instance.
        val binding = this.binding
        (requireActivity() as MainActivity).hasPremiumAccess()
        // Each plan listener sets exactly one of the three flags to true and stores the matching
        // product id.
        binding.weekpackage.setOnClickListener {
            binding.weekSelected = true
            binding.monthSelected = false
            binding.yearSelected = false
            purchaseType = "iap_premium_weekly"

        }
        binding.monthpackage.setOnClickListener {
            binding.weekSelected = false
            binding.monthSelected = true
            binding.yearSelected = false
            purchaseType = "iap_premium_monthly"

        }
        binding.yearpackage.setOnClickListener {
            binding.weekSelected = false
            binding.monthSelected = false
            binding.yearSelected = true
            purchaseType = "iap_premium_yearly"
        }
        // Taps within 200 ms of the last accepted tap are ignored; mLastClickTime lives in each
        // listener object, so every button is debounced on its own.
        binding.termservice.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.uptimeMillis() - mLastClickTime <= 200) {
                    return
                }

                mLastClickTime = SystemClock.uptimeMillis()
                requireContext().openURL("https://app.example/terms-of-use")
            }
        })
        binding.policy.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.uptimeMillis() - mLastClickTime <= 200) {
                    return
                }

                mLastClickTime = SystemClock.uptimeMillis()
                requireContext().openURL("https://app.example/privacy-policy")
            }
        })
        // Same 200 ms debounce; the accepted tap logs the chosen product id and asks the activity
        // to buy it.
        binding.continueButton.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.uptimeMillis() - mLastClickTime <= 200) {
                    return
                }

                mLastClickTime = SystemClock.uptimeMillis()
                Log.d("PurchaseType", purchaseType)
                (requireActivity() as MainActivity).makePurchase(purchaseType)
            }
        })
        // With ads off, or when AppMemory.showIAPInvite is set, it only pops the back stack;
        // otherwise the pop and the onContinue call are deferred into the callback passed to
        // showAd.
        binding.btnContinueLimited.setOnClickListener{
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
    }

    /**
     * Emphasises the first occurrence of text in the view's current text with black colour, the
     * semibold font and 1.2x size, and colours the rest black. For "Try 3 days free" and "3 days",
     * indexOf gives 4 and endIndex 10, so [4,10) is emphasised and [0,4) and [10,15) are plain
     * black. If text is absent, startIndex is -1 and setSpan rejects the negative start.
     */
    fun setupTextInfoIap(textview: TextView, text: String) {
        val originalString = textview.text
        val spannableString = SpannableString(originalString)
        val startIndex = originalString.indexOf(text)
        val endIndex = startIndex + text.length
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // getFont can return null, in which case only the typeface span is skipped and the colour
        // and size spans still apply.
        ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)?.also { nonNullTypeface ->
            spannableString.setSpan(
                CustomTypefaceSpan(nonNullTypeface),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableString.setSpan(
            RelativeSizeSpan(1.2f),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            startIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            endIndex,
            originalString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textview.text = spannableString
    }

    private fun setupAdapter() {
        // One dot per review string, all added to slideDots with the shared margins; views[0]
        // starts active, so the list must not be empty.
        val views = Array(imageIapListText.size) { ImageView(requireContext()) }
        views.forEach {
            it.setImageResource(R.drawable.ic_non_active_dot)
            binding.slideDots.addView(it, paramsDots)
        }
        views[0].setImageResource(R.drawable.ic_active_dot)

        // Marks the dot whose index equals the selected position and resets every other dot to
        // inactive.
        pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                views.forEachIndexed { index, imageView ->
                    if (position == index) {
                        imageView.setImageResource(R.drawable.ic_active_dot)
                    } else {
                        imageView.setImageResource(R.drawable.ic_non_active_dot)
                    }
                }
            }
        }
        binding.infoPager.registerOnPageChangeCallback(pageChangeListener)

        // Pressing the info pager pauses the image slideshow, and releasing it resumes the
        // slideshow 3000 ms later; returning false leaves the touch to the pager itself.
        binding.infoPager.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> handler.removeCallbacks(runnable)
                MotionEvent.ACTION_UP -> handler.postDelayed(runnable, 3000)
            }
            false
        }
    }

    private fun setupImageView() {
        // Screen height minus 100 pixels, for example 2400 gives 2300; the top layout's params are
        // replaced with plain ViewGroup params at that height.
        val imageHeight = resources.displayMetrics.heightPixels - 100
        binding.linearlayoutTop.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            imageHeight
        )
        binding.root.invalidate()
    }

    private fun setupObservers() {
        // Installs the activity's purchase-completed callback, which pops this screen and calls
        // onContinue; a later instance of this fragment overwrites it.
        lifecycleScope.launch {
            (activity as MainActivity).onPurchaseCompleted = {
                navController.popBackStack()
                iapViewModel.onContinue?.invoke()
            }
            // Observed against the fragment's lifecycle rather than the view's; null emissions are
            // ignored.
            iapViewModel.isEnableAdsLiveData.observe(this@IapNewFragment) {
                it?.let {
                    isEnableAdsLiveData = it
                    Log.d("isEnableAdsLiveData", "setupObservers: $it")
                }
            }
        }
    }

    private fun setupPrice() {
        val activity = (activity as MainActivity)
        // Each observer shows the formatted price, or a fixed literal when getFormattedPrice
        // returns null; the _binding?. chain skips the write when no binding exists.
        activity.weekLiveData.observe(this) { productDetail ->
            productDetail?.let {
                _binding?.weekPrice?.text = productDetail.getFormattedPrice() ?: "$3.99"
            }
        }
        activity.monthLiveData.observe(this) { productDetail ->
            productDetail?.let {
                _binding?.monthPrice?.text = productDetail.getFormattedPrice() ?: "$9.99"
                // Uses the first pricing phase of the first offer; any null on that path becomes a
                // null argument, and the helper then returns its fixed fallback.
                val monthValueSub =
                    calPriceMonthPerWeek(
                        productDetail.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode,
                        productDetail.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros
                    )
                _binding?.subMonthPrice?.text = monthValueSub + "/week"
            }
        }
        activity.yearLiveData.observe(this) { productDetail ->
            productDetail?.let {
                _binding?.yearPrice?.text = productDetail.getFormattedPrice() ?: "$39.99"
                val yearValueSub =
                    calPricePerWeek(
                        productDetail.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode,
                        productDetail.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros
                    )
                _binding?.tvSubYearPrice?.text = yearValueSub + "/week"
            }
        }
    }

    /**
     * Converts micros to whole units, divides by 52 weeks and formats in the default locale's
     * currency style with the product's currency. For example, 39,990,000 USD micros gives 39.99 /
     * 52 ≈ 0.769, shown as $0.77 in a US locale.
     */
    private fun calPricePerWeek(currencyCode: String?, price: Long?): String {
        if (currencyCode.isNullOrEmpty() || price == null) {
            return "$0.82"
        }
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        numberFormat.currency = Currency.getInstance(currencyCode)
        numberFormat.roundingMode = RoundingMode.HALF_UP
        numberFormat.maximumFractionDigits = 2
        // Billing prices are in millionths of the currency unit, so dividing by 1,000,000 gives
        // the displayed amount.
        var priceConvert: Double = price.toDouble() / 1000000
        // For the VND code, the fraction digits are set to zero before formatting.
        if (currencyCode == "VND") {
            numberFormat.maximumFractionDigits = 0
        }
        return numberFormat.format(priceConvert / 52)
    }

    /**
     * Same conversion as calPricePerWeek but divides by 4, treating a month as four weeks:
     * 10,000,000 USD micros gives 10.0 / 4 = 2.5, shown as $2.50.
     */
    private fun calPriceMonthPerWeek(currencyCode: String?, price: Long?): String {
        if (currencyCode.isNullOrEmpty() || price == null) {
            return "$0.82"
        }
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        numberFormat.currency = Currency.getInstance(currencyCode)
        numberFormat.roundingMode = RoundingMode.HALF_UP
        numberFormat.maximumFractionDigits = 2
        var priceConvert: Double = price.toDouble() / 1000000
        if (currencyCode == "VND") {
            numberFormat.maximumFractionDigits = 0
        }
        return numberFormat.format(priceConvert / 4)
    }

    /**
     * The gradient runs horizontally from x 0 to the measured width of the current text and clamps
     * beyond that, so text set later keeps the old width.
     */
    private fun setTextGradient(textView: TextView) {
        val paint = textView.paint
        val textToDraw = textView.text.toString()

        // Get the width of the text
        val textWidth = paint.measureText(textToDraw)

        // Create the LinearGradient from left to right
        val gradientShader = LinearGradient(
            0f, 0f, textWidth, 0f,
            intArrayOf(
                Color.parseColor("#7DBD28"),
                Color.parseColor("#00A083"),
            ), null, Shader.TileMode.CLAMP
        )

        // Apply the shader to the paint
        paint.shader = gradientShader

        // Invalidate the TextView to update its appearance
        textView.invalidate()
    }

}

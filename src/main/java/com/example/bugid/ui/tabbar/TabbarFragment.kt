/*
 * Hosts a two-tab screen where the bottom navigation swaps a home fragment and a collection
 * fragment into one child container, and a floating button opens either a media picker or a
 * paywall based on premium status. The first time the view is created for a given view model, it
 * waits for the premium flag, shows a loading dialog for 1.5 seconds, and then opens one of two
 * paywall destinations if the user is not premium. Photos captured by the host activity reach the
 * identify screen through a callback that this fragment sets on that activity. The loading dialog
 * is built at the start of onViewCreated, before the purchase check can show it.
 */
package com.example.bugid.ui.tabbar

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.basemvvm.data.datastore.UserPreferences
import com.example.bugid.data.AppMemory
import com.example.bugid.ui.base.BaseFragment
import com.example.bugid.ui.home.HomeFragment
import com.example.bugid.utils.DialogManager
import com.example.bugid.utils.UserActivityTracker
import com.example.bugid.view.collection.CollectionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentTabbarBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabbarFragment : Hilt_TabbarFragment() {
    private var _binding: FragmentTabbarBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid between onCreateView and the end
     * of the view's life.
     */
    private val binding get() = _binding!!
    private val navController by lazy { findNavController() }
    private val viewModel: TabbarViewModel by viewModels()

    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * 0 means home and 1 means collection. It lives on the fragment instance, so a recreated view
     * restores the last selected tab.
     */
    private var currentIdx = 0
    lateinit var homeFragment: HomeFragment
    lateinit var collectFragment: CollectionFragment

    /**
     * Both tab fragments are created once, and every tab switch reuses these same two instances.
     */
    init {
        homeFragment = HomeFragment()
        collectFragment = CollectionFragment()
    }

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTabbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoadingDialog()
        bottomNavigationView = binding.bottomNavigationView

        bottomNavigationView.background = null


        // Both calls commit a replace into the same container with the fragment for currentIdx, so
        // the later commit leaves that same fragment in place.
        if (currentIdx == 0) {
            replaceFragment(homeFragment)
        } else {
            replaceFragment(collectFragment)
        }
        showFragment(currentIdx)

        // Returning true marks the tapped item as selected. Returning false for an unknown id
        // leaves the selection unchanged.
        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home -> {
                    currentIdx = 0
                    Log.d("AAA", "----> Home")
                    replaceFragment(homeFragment)
                }

                R.id.collection -> {
                    currentIdx = 1
                    Log.d("AAA", "----> Collection")
                    replaceFragment(collectFragment)
                }

                else -> return@setOnItemSelectedListener false
            }

            return@setOnItemSelectedListener true
        }



        // Drops clicks that arrive within 200 ms of the last accepted one. For example, after an
        // accepted click at 5000, clicks at 5150 and 5200 are ignored and one at 5201 runs. The
        // timestamp is stored in this listener object.
        binding.fab.setOnClickListener(object : View.OnClickListener {
            var lastClickedTime: Long = 0
            override fun onClick(view: View) {
                if (SystemClock.uptimeMillis() <= lastClickedTime + 200) return
                lastClickedTime = SystemClock.uptimeMillis()

                handleCenterButtonAction()
            }
        })

        (activity as MainActivity).onCapturedPhoto = {
            AppMemory.isOtherResult = false
            navController.safeNavigate(
                TabbarFragmentDirections.actionTabbarFragment2ToIdentifyFragment(),
                getFadeNavOptions()
            )
        }

        // hasAskPurchase lives in the view model, so it outlasts view recreation. It is set before
        // collecting, which makes every later onViewCreated skip this block.
        lifecycleScope.launch {
            if (viewModel.hasAskPurchase) {
                return@launch
            }
            viewModel.hasAskPurchase = true
            AppMemory.showIAPInvite = true
            // Only the first emission is handled, because cancel() ends this launched coroutine
            // after the body runs once.
            viewModel.getPremiumStatus().collect { isPremium ->
                showLoadingWithTextDialog()
                delay(1500)
                hideLoadingWithTextDialog()
                // Only logged. An empty flow gives null, which is shown as 1.
                val appOpenCount = viewModel.getAppOpenCount().firstOrNull()
                Log.d("AAA", "----> appOpenCount: ${appOpenCount ?: 1}")
                // isOpenIap stops this fragment instance from opening the paywall a second time.
                if (!isPremium && !isOpenIap) {
                    isOpenIap = true
                    if (UserActivityTracker.isIAPNew()) {
                        navController.safeNavigate(
                            TabbarFragmentDirections.actionTabbarFragmentToIapNewFragment(),
                            getFadeNavOptions()
                        )
                    } else {
                        navController.safeNavigate(
                            TabbarFragmentDirections.actionTabbarFragment2ToIapFragment(),
                            getFadeNavOptions()
                        )
                    }
                }

                cancel()
            }
        }
    }

    private lateinit var loadingWithTextDialog: Dialog

    /**
     * The dialog cannot be dismissed by back or by touching outside, so the user sits through the
     * full delay. Its window background is transparent.
     */
    private fun initLoadingDialog() {
        loadingWithTextDialog = Dialog(requireContext())
        loadingWithTextDialog.setContentView(R.layout.loading_with_text_layout)
        loadingWithTextDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingWithTextDialog.setCanceledOnTouchOutside(false)
        loadingWithTextDialog.setCancelable(false)
    }

    /**
     * Any exception from show, such as one caused by an unusable window, is swallowed.
     */
    fun showLoadingWithTextDialog() {
        try {
            if (!loadingWithTextDialog.isShowing) {
                loadingWithTextDialog.show()
            }
        } catch (e: Exception) {
            // Errors while showing the dialog are ignored
        }
    }

    fun hideLoadingWithTextDialog() {
        try {
            if (loadingWithTextDialog.isShowing) {
                loadingWithTextDialog.dismiss()
            }
        } catch (e: Exception) {
            // Errors while dismissing the dialog are ignored
        }
    }

    /**
     * Any index other than 0 or 1 falls back to the home fragment.
     */
    private fun showFragment(currentIdx: Int) {
        val fragmentToShow: BaseFragment = when (currentIdx) {
            0 -> homeFragment
            1 -> collectFragment
            else -> homeFragment
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, fragmentToShow)
            .commit()
    }

    var isOpenIap = false

    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, fragment)
            .commit()
    }

    /**
     * The continuation is set before the premium check. If the paywall later calls onContinue, the
     * picker opens, and the callback clears itself so it runs only once.
     */
    fun handleCenterButtonAction() {
        // Check premium status and navigate accordingly
        val iapViewModel = (activity as MainActivity).iapViewModel
        iapViewModel.onContinue = {
            showMediaPicker()
            iapViewModel.onContinue = null
        }

        lifecycleScope.launch {
            // If the flow completes without emitting, the result is null and the user is treated
            // as non-premium.
            val premiumStatus = viewModel.getPremiumStatus().firstOrNull()
            if (premiumStatus == true) {
                // Premium user - direct to action
                showMediaPicker()
            } else {
                // Non-premium user - show IAP
                showPaywall()
            }
        }
    }

    private fun showPaywall() {
        // Sets the invite flag to false, while the automatic check on first view sets it to true.
        AppMemory.showIAPInvite = false
        if (UserActivityTracker.isIAPNew()) {
            navController.safeNavigate(
                TabbarFragmentDirections.actionTabbarFragmentToIapNewFragment(),
                getFadeNavOptions()
            )
        } else {
            navController.safeNavigate(
                TabbarFragmentDirections.actionTabbarFragment2ToIapFragment(),
                getFadeNavOptions()
            )
        }
    }

    fun showMediaPicker() {
        // Clears the selected collection before the picker opens.
        AppMemory.currentCollection = null
        showMediaPickerDialog()
    }

    fun showMediaPickerDialog() {
        DialogManager.showMediaDialog(
            requireContext(),
            Gravity.BOTTOM,
            {
                // The first callback handles the camera choice. The second hands the gallery
                // choice to the activity's image picker.
                showCamera()
            },
            {
                (activity as MainActivity).showImagePicker()
            }
        )
    }

    fun showCamera() {
        navController.safeNavigate(
            TabbarFragmentDirections.actionTabbarFragment2ToCameraFragment(),
            getFadeNavOptions()
        )
    }
}

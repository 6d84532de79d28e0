/*
 * Builds the home tab: the post categories and the guide articles feed one adapter, and the
 * buttons lead to settings, purchase, article detail, the camera or picker, and the assistant.
 * Shared objects (AppMemory, the activity's iapViewModel) carry the choice made here to the screen
 * opened next, so each is set before navigating. onViewCreated must fill postCates before
 * setupObservers, because the observer hands that list to the adapter. The purchase banner follows
 * the activity's premium LiveData and is hidden for premium users.
 */
package com.example.bugid.ui.home

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.PostCate
import com.example.bugid.ui.tabbar.TabbarFragmentDirections
import com.example.bugid.utils.DialogManager
import com.example.bugid.utils.UserActivityTracker
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

// Ignores clicks that arrive within throttleTime ms of the last accepted one.
private inline fun View.onSafeClick(throttleTime: Int = 200, crossinline action: (View) -> Unit) {
    // Each call installs its own listener with its own clickTime, so the throttle is per view.
    var clickTime = 0L
    setOnClickListener { view ->
        if (SystemClock.uptimeMillis() <= clickTime + throttleTime) {
            return@setOnClickListener
        }
        clickTime = SystemClock.uptimeMillis()
        action(view)
    }
}

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; the articles observer reads it, so it must be set before
     * setupObservers registers that observer.
     */
    private lateinit var postCates: List<PostCate>
    private lateinit var adapter: TNHomeAdapter
    private val navController by lazy { findNavController() }
    private var adapterGuide: BugGuideAdapter? = null
    val viewModel: HomeViewModel by viewModels()
    
    private var loadingWithTextDialog: Dialog? = null
    private var isOpenIap = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Six fixed categories with ids 1 to 6, each with a localized title and hint; getString
        // needs the fragment attached, which holds here.
        postCates = arrayOf(
            PostCate(1, getString(R.string.title_post_cate_1), getString(R.string.hint_post_cate_1)),
            PostCate(2, getString(R.string.title_post_cate_2), getString(R.string.hint_post_cate_2)),
            PostCate(3, getString(R.string.title_post_cate_3), getString(R.string.hint_post_cate_3)),
            PostCate(4, getString(R.string.title_post_cate_4), getString(R.string.hint_post_cate_4)),
            PostCate(5, getString(R.string.title_post_cate_5), getString(R.string.hint_post_cate_5)),
            PostCate(6, getString(R.string.title_post_cate_6), getString(R.string.hint_post_cate_6)),
        ).asList()
        setupUI()
        setupBannerVisibility()
        setupObservers()
    }

    private fun setupUI() {
        binding.recyclerViewGuide.layoutManager = NoScrollLinearLayoutManager(requireContext())
        adapter = TNHomeAdapter(requireContext())
        binding.recyclerViewGuide.adapter = adapter
        binding.recyclerViewGuide.addItemDecoration(VerticalSpaceItemDecoration(40))
        adapterGuide = BugGuideAdapter(requireContext())

        binding.iconSetting.onSafeClick {
            navController.navigate(R.id.action_tabbarFragment2_to_settingsFragment,null,getFadeNavOptions(),null)
        }

        binding.homeIapBanner.containerView.onSafeClick {
            // The banner sets this flag to true, while the detect button sets it to false, so the
            // purchase screen can tell which entry opened it.
            AppMemory.showIAPInvite = true
            // UserActivityTracker.isIAPNew picks which of the two purchase screens opens; the
            // detect button makes the same choice.
            if (UserActivityTracker.isIAPNew()) {
                safeNavigate( navController, TabbarFragmentDirections.actionTabbarFragmentToIapNewFragment(),getFadeNavOptions())
            } else {
                safeNavigate( navController, TabbarFragmentDirections.actionTabbarFragment2ToIapFragment(),getFadeNavOptions())
            }
        }

        // The tapped article goes into AppMemory because the detail destination is opened with no
        // arguments.
        adapter.onTapItem = { item, view->
             AppMemory.currentBugArticle = item
             Log.d("Tap","tap vao item guide")
            showAd {
                // Navigation runs only when showAd invokes this callback.
                safeNavigate( navController, TabbarFragmentDirections.actionTabbarFragmentToDetailGuideFragment(),getFadeNavOptions())
            }
        }

        binding.identifyHome.btnDetect.onSafeClick {
            handleCenterButtonAction()
        }

        binding.identifyHome.btnAssitance.onSafeClick {
            handleChatbotButtonAction()
        }
    }


     fun setupObservers() {
        // Each new article list rebinds both the categories and the guide data, then redraws every
        // row.
        viewModel.bugArticlesLiveData.observe(viewLifecycleOwner) {
            adapter.data = postCates
            adapter.dataGuide = it
            adapter.notifyDataSetChanged()
        }
    }

    fun onTapPhotoTool() {
       (activity as MainActivity).showImagePicker()
   }

    fun navToResult() {}

    private fun handleCenterButtonAction() {
        val iapViewModel = (activity as MainActivity).iapViewModel
        // Set on every tap, before the premium check, so a purchase flow started below can resume
        // into the picker; it clears itself after the first run, so it acts once.
        iapViewModel.onContinue = {
            AppMemory.currentCollection = null
            showMediaPicker()
            iapViewModel.onContinue = null
        }

        lifecycleScope.launch {
            // Only the first emitted value is read; an empty flow or a null value counts as not
            // premium.
            val isPremium = viewModel.premiumStatus.firstOrNull() ?: false
            if (isPremium) {
                // The current collection is reset before opening the picker, the same as in
                // onContinue.
                AppMemory.currentCollection = null
                showMediaPicker()
            } else {
                AppMemory.showIAPInvite = false
                if (UserActivityTracker.isIAPNew()) {
                    safeNavigate( navController, TabbarFragmentDirections.actionTabbarFragmentToIapNewFragment(),getFadeNavOptions())
                } else {
                    safeNavigate( navController, TabbarFragmentDirections.actionTabbarFragment2ToIapFragment(),getFadeNavOptions())
                }
            }
        }
    }

    private fun handleChatbotButtonAction() {
        navController.navigate(R.id.action_tabbarFragment2_to_assistantFragment, null, getFadeNavOptions(), null);
    }

    fun showMediaPicker() {
        // The first lambda opens the camera screen and the second opens the activity's image
        // picker.
        DialogManager.showMediaDialog(
            requireContext(),
            Gravity.BOTTOM,
            {
                showCamera()
            },
            {
                (activity as MainActivity).showImagePicker()
            }
        )
    }


    fun showCamera() {
        safeNavigate( navController, TabbarFragmentDirections.actionTabbarFragment2ToCameraFragment(),getFadeNavOptions())
    }

    fun setupBannerVisibility() {
        // The cast assumes MainActivity is the host and throws ClassCastException under any other
        // activity.
        val activity = requireActivity() as MainActivity
        activity.premiumStatusLiveData.observe(viewLifecycleOwner) { isPremium ->
            if (isPremium) {
                binding.homeIapBanner.containerView.visibility = View.GONE
            } else {
                binding.homeIapBanner.containerView.visibility = View.VISIBLE
            }
        }
    }
}

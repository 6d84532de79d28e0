/*
 * Shows the identification result for a captured insect photo: a looping loading overlay plays
 * over the user's image while the view model calls the identification API, and the list it posts
 * fills the detail screen. setupUI wires the clicks and either starts the request or, when
 * offline, pops back. setupObserver binds the view model's LiveData to the overlay, the detail
 * layout, error toasts and a base64 fallback, and setupData renders one Bug, hiding each section
 * whose fields are empty. The shown bug is kept both in bug_item and in AppMemory.currentBug, and
 * the other results (the list minus its first entry) fill a horizontal list. Premium-gated actions
 * read the premium flow and otherwise open one of two purchase screens, leaving an onContinue
 * callback on the activity's IAP view model.
 */
package com.example.bugid.ui.identify

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.example.basemvvm.utils.observeAndApply
import com.example.bugid.utils.onSafeClick
import com.example.basemvvm.utils.sendEmail
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugDetect
import com.example.bugid.ui.editresult.IEditResultListener
import com.example.bugid.ui.home.VerticalSpaceItemDecoration
import com.example.bugid.ui.other.OtherAdapter
import com.example.bugid.utils.DialogManager
import com.example.bugid.utils.UIState
import com.example.bugid.utils.UserActivityTracker
import com.example.plantid.extensions.openURL
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentIdentifyBinding
import com.belmedor.insectid.ui.identify.IdentifyViewModel
import com.belmedor.insectid.ui.identify.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Receives thumbnail taps from DetailImagesAdapter through DetailItemClickListener.onitemSelect,
 * which swaps the large image.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n", "UseKtx", "RestrictedApi", "MissingInflatedId")
class IdentifyFragment : Hilt_IdentifyFragment(), DetailItemClickListener{
    /**
     * Set in onCreateView; binding below dereferences it with !!, so any access before that call
     * throws.
     */
    private var _binding: FragmentIdentifyBinding? = null
    private val viewModel: IdentifyViewModel by viewModels()
    internal val binding get() = _binding!!
    /**
     * Resolved on first use, which in this class always happens after the view exists.
     */
    internal val navController by lazy { findNavController() }
    /**
     * Scoped to the activity, so the edit-result screen reaches the same SharedViewModel and can
     * call the listener installed in onViewCreated.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private var lastAction = 0
    private var dX = 0f
    private var dY = 0f
    /**
     * Image URLs of the bug on screen; setupData replaces them before setupImageAdapter reads
     * them.
     */
    var result_images: List<String>  =  emptyList()
    var bug_detect: BugDetect = BugDetect()
    var bug_item: Bug = Bug()
    private lateinit var adapterOthers: OtherAdapter
    private lateinit var adapterColor: ItemColorAdapter
    /**
     * Holds the full result list right after an observer fires, then the list without its first
     * entry once setupData has run.
     */
    var listBug: List<Bug> = emptyList()
    /**
     * Trimmed colour names split from metadata.color; ItemColorAdapter shows them.
     */
    var colorNames : List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIdentifyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bug picked in the edit-result library becomes the current bug and is posted to
        // bugLiveData; that observer then redraws the screen and adds the bug to snap history.
        sharedViewModel.editResultListener = object : IEditResultListener{
            override fun onTapBugLibrary(bug: Bug) {
                Log.d("TAPBUG", "${bug.name}")
                AppMemory.currentBug = bug
                bug_item = bug
                viewModel.bugLiveData.value = bug
            }
        }
        // setupUI must run before setupObserver: it creates adapterOthers, a lateinit that
        // setupData reads, and observers may deliver a value as soon as they are registered.
        setupUI()
        setupObserver()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupUI() {
        binding.detailbug.topNavBar.tvTitle.setText(getString(R.string.information))
        // Any exception from navigate, such as the current destination no longer having this
        // action, is caught and dropped.
        binding.detailbug.topNavBar.btnBack.onSafeClick {
            try {
                navController.navigate(R.id.action_identifyFragment_to_tabbarFragment2, null, null)
            } catch (e: Exception) {
            }
        }
        //Loading
        binding.loadingHub.loadingAnimation.setAnimation("loadingLottie.json")
        // Loops at 1.5x speed until the hud is hidden by the isLoadingLiveData observer.
        binding.loadingHub.loadingAnimation.loop(true);
        binding.loadingHub.loadingAnimation.setSpeed(1.5f);
        binding.loadingHub.loadingAnimation.playAnimation();
        // Stays hidden until isLoadingLiveData turns false.
        binding.detailbug.resultDetailLayout.visibility = View.GONE

        //load image
        viewModel.loadIdentifyImage()

        //call api
        val isNetworkConnected = isNetworkAvailable(requireContext())
        // isNetworkAvailable only checks for a Wi-Fi, cellular or Ethernet transport, so the API
        // is called only when one of these is present.
        if (isNetworkConnected) {
            viewModel.callAPI()
        } else {
            Toast.makeText(
                getContext(),
                getString(R.string.no_network_connection),
                Toast.LENGTH_LONG
            ).show()
            // Passing false pops everything above tabbarFragment and leaves it on top.
            navController.popBackStack(R.id.tabbarFragment, false)
        }

        // Runs until the fragment view goes away; the hud hides it once loading ends.
        animateLoadingBar()

        binding.detailbug.detaiDescription.moreView.onSafeClick {
            animateScrollApear(binding.detailbug.detaiDescription.descriptionText)
            binding.detailbug.detaiDescription.moreView.visibility = View.GONE
        }

        //IAP
        binding.detailbug.detaiDescription.moreView.onSafeClick {
            tapToMoreInfo()
            binding.detailbug.detaiDescription.moreView.visibility = View.GONE
        }
        // Each "more" view hides itself once tapped, whether or not tapToMoreInfo finds a premium
        // user.
        binding.detailbug.effectMoreview.onSafeClick {
            tapToMoreInfo()
            binding.detailbug.effectMoreview.visibility = View.GONE
        }
        binding.detailbug.characteristicsMoreview.onSafeClick {
            tapToMoreInfo()
            binding.detailbug.characteristicsMoreview.visibility = View.GONE
        }
        binding.detailbug.scientificMoreview.onSafeClick {
            tapToMoreInfo()
            binding.detailbug.scientificMoreview.visibility = View.GONE
        }

        // Colour chips scroll horizontally; the adapter is set per bug in setupData.
        binding.detailbug.detailCharacteristics.colorRecyclerView.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.detailbug.detailResultsOther.recyclerViewOther.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Khởi tạo adapter với danh sách rỗng
        adapterOthers = OtherAdapter(requireContext())
        // listBug is still empty here; setupData fills the adapter later with the other results.
        adapterOthers.data = listBug

        // Gán adapter cho RecyclerView
        binding.detailbug.detailResultsOther.recyclerViewOther.adapter = adapterOthers

        binding.detailbug.detailResultsOther.recyclerViewOther.addItemDecoration(VerticalSpaceItemDecoration(40))

        // Opens a prefilled email through contactUS.
        binding.detailbug.sentResultBtn.onSafeClick { //Sent Result Bug Detect listener
            contactUS()
        }

        binding.detailbug.editResultBtn.onSafeClick { //Edit Result Bug Detect listener
            // The edit screen reports a chosen bug back through the listener set in onViewCreated.
            navController.navigate(R.id.action_identifyFragment_to_editResultFragment, null, getDefaultNavOptions())
        }

        binding.detailbug.detailWikipedia.detailWikiBtn.frameButton.onSafeClick { //read wiki listener
            // Exceptions (no app for the link) are caught and ignored here as well.
            try {
                // toString on a null wikiLink gives the text "null", which is passed to openURL as
                // it is.
                requireContext().openURL(bug_item.wikiLink.toString())
            } catch (e: Exception) {

            }
        }

        // A tapped other result is recorded in snap history, becomes AppMemory.currentBug with
        // isOtherResult set, and opens the snap-history detail screen.
        adapterOthers.onTapItem = { bug ->
            viewModel.addBugToSnapHistory(bug)
            AppMemory.currentBug = bug
            AppMemory.isOtherResult = true
            navController.navigate(R.id.action_identifyFragment_to_detaiSnapHistoryFragment, null, getDefaultNavOptions(), null)
        }

        // Adding to a collection goes through the premium check in handleCenterButtonAction.
        binding.detailbug.addCollection.onSafeClick {
            handleCenterButtonAction()
        }

        binding.detailbug.retakeIcon.onSafeClick {
            try {
                navController.navigate(R.id.action_identifyFragment_to_tabbarFragment2, null, null)
            } catch (e: Exception) {
            }
        }

        (activity as MainActivity).onCapturedPhoto = {
            viewModel.loadIdentifyImage()
            binding.detailbug.resultDetailLayout.visibility = View.GONE
            viewModel.recallAPI()
            animateLoadingBar()
            viewModel.bugsLiveData.observeAndApply(this) { bugs ->
                listBug = bugs
                // Each captured photo registers this observer anew with the fragment, not its
                // view, as owner; unlike the one in setupObserver it does not add the bug to snap
                // history.
                AppMemory.listBug = bugs
                // first() throws on an empty list, so the posted list must hold at least one bug.
                bug_item = bugs.first()
                AppMemory.currentBug = bug_item
                setupData(bug_item)
            }
        }
    }

    //Setup Observer
     internal fun setupObserver(){
            // The list's first entry is shown as the main result. AppMemory.listBug is set before
            // setupData because setupData builds the other-results list from it.
            viewModel.bugsLiveData.observeAndApply(viewLifecycleOwner) { bugsResponse ->
                listBug = bugsResponse
                AppMemory.listBug = bugsResponse
                // first() throws NoSuchElementException if the API posts an empty list.
                bug_item = bugsResponse.first()
                AppMemory.currentBug = bug_item
                setupData(bug_item = bug_item)
                viewModel.addBugToSnapHistory(bug_item)
            }

            // A single bug, for example a library pick; AppMemory.listBug is left as it was, so
            // the other results still come from the last API list.
            viewModel.bugLiveData.observeAndApply(viewLifecycleOwner) { bug ->
                AppMemory.currentBug = bug
                bug_item = bug
                setupData(bug_item = bug)
                viewModel.addBugToSnapHistory(bug)
            }

            // Exactly one of hud and detail layout is visible: hud while loading, detail once
            // loading ends.
            viewModel.isLoadingLiveData.observeAndApply(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.loadingHub.hud.visibility = View.VISIBLE
                    binding.detailbug.resultDetailLayout.visibility = View.GONE
                } else {
                    binding.loadingHub.hud.visibility = View.GONE
                    binding.detailbug.resultDetailLayout.visibility = View.VISIBLE
                }
            }

            // Coil loads the user's photo file into the overlay image; enqueue returns at once and
            // the image is drawn when the load finishes.
            viewModel.userImageFile.observeAndApply(viewLifecycleOwner) { file ->
               binding.loadingHub.imv.apply {
                   //load image file
                   val request = ImageRequest.Builder(context)
                       .data(file)
                       .target(binding.loadingHub.imv)
                       .build()
                   context.imageLoader.enqueue(request)
               }
            }

            // A false value leaves the screen unchanged; only true shows the toast.
            viewModel.errorLiveData.observeAndApply(viewLifecycleOwner) { isError ->
                if (isError) {
                    Toast.makeText(
                        this.context,
                        getString(R.string.system_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // LoadUrlFail falls back to base64 upload, ImgBase64Ready is only logged, and every
            // other state is treated as having no network: toast, then pop back to tabbarFragment.
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UIState.LoadUrlFail -> {
                        //------------------Convert File to Base64 ( encode 64base ) if URL not available
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Runs in the view lifecycle scope, so the conversion and
                            // remove-background call are cancelled when the view is destroyed.
                            val base64 = viewModel.getBase64FromUri(viewModel.userImageFile.value)
                            // A null result ends the fallback without another request.
                            if (base64 != null) {
                                viewModel.callRemoveBGApi(base64)
                            }
                        }
                        //------------------end Convert

                    }
                    is UIState.ImgBase64Ready -> {
                        Log.d("Remove bg", "onViewCreated: convert base64 to bitmap")
                    }
                    else -> {
                        Toast.makeText(
                            getContext(),
                            getString(R.string.no_network_connection),
                            Toast.LENGTH_LONG
                        ).show()
                        navController.popBackStack(R.id.tabbarFragment, false)
                    }
                }
            }
    }
    //Setup Data View
    fun setupData(bug_item: Bug) {
        // A bug picked from the library may have what the last one lacked: every part that is
        // hidden below for a missing field is shown again first.
        with(binding.detailbug) {
            listOf(familyView, scientificView, blurEffectView, blurCharacteristicsView, blurScientificView,
                detailEffect.containerViewEffect, detailEffect.harmfulView, detailEffect.descriptionView,
                detailCharacteristics.containerViewCharacteristics, detailCharacteristics.colorView,
                detailCharacteristics.sizeView, detailCharacteristics.descriptosView, detailCharacteristics.foodView,
                detailCharacteristics.habitatView, detailCharacteristics.behaviourView,
                detailScientific.containerViewScientific, detailScientific.genusView, detailScientific.familyView,
                detailScientific.orderView, detailScientific.classView, detailScientific.phylumView,
                detailScientific.categoryView, detailScientific.kingdomView,
            ).forEach { it.visibility = View.VISIBLE }
        }
        // detailbug
        if(bug_item.family == "") {
            // Only the empty string hides the family row; any other value is written to
            // nameFamily.
            binding.detailbug.familyView.visibility = View.GONE
        }else {
            binding.detailbug.nameFamily.text = bug_item.family
        }


        // fullDesc is preferred. When both it and getDescription() are empty, only the more button
        // is hidden and descriptionText is not written.
        if (bug_item.fullDesc == "") {
            if (bug_item.getDescription() == "") { // Check if description is empty
                binding.detailbug.detaiDescription.moreView.visibility = View.GONE
            } else {
                binding.detailbug.detaiDescription.descriptionText.text = bug_item.getDescription()
            }
        }else {
            binding.detailbug.detaiDescription.descriptionText.text = bug_item.fullDesc
        }

        // metadata
        if(bug_item.metadata == null){
            // With no metadata the scientific row, the three detail sections and their blur
            // overlays are all hidden.
            binding.detailbug.scientificView.visibility = View.GONE
            binding.detailbug.detailScientific.containerViewScientific.visibility = View.GONE
            binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility = View.GONE
            binding.detailbug.detailEffect.containerViewEffect.visibility = View.GONE

            binding.detailbug.blurEffectView.visibility = View.GONE
            binding.detailbug.blurCharacteristicsView.visibility = View.GONE
            binding.detailbug.blurScientificView.visibility = View.GONE
        }else {
            // scientific
            if (bug_item.metadata!!.scientificName == "" || bug_item.metadata!!.scientificName == null) {
                binding.detailbug.scientificView.visibility = View.GONE
            } else {
                binding.detailbug.nameScientific.text = bug_item.metadata!!.scientificName
            }
            // effect
            if (bug_item.metadata!!.harmful == "" || bug_item.metadata!!.harmful == null) {
                binding.detailbug.detailEffect.harmfulView.visibility = View.GONE
            } else {
                binding.detailbug.detailEffect.harmfulText.text = bug_item.metadata!!.harmful
            }

            if (bug_item.metadata!!.description == "" || bug_item.metadata!!.description == null) {
                binding.detailbug.detailEffect.descriptionView.visibility = View.GONE
            } else {
                binding.detailbug.detailEffect.descriptionText.text =
                    bug_item.metadata!!.description
            }

            // Hides the whole effect section when both fields are empty or null, as their rows are
            // hidden by the checks above.
            if (bug_item.metadata!!.harmful.isNullOrEmpty() && bug_item.metadata!!.description.isNullOrEmpty()) {
                binding.detailbug.detailEffect.containerViewEffect.visibility = View.GONE
                binding.detailbug.blurEffectView.visibility = View.GONE
            }

            // characteristics
            if ((bug_item.metadata!!.color == "" && bug_item.metadata!!.size == "" && bug_item.metadata!!.descriptos == "" && bug_item.metadata!!.food == "" && bug_item.metadata!!.habitat == "" && bug_item.metadata!!.behaviour == "") || (bug_item.metadata!!.color == null && bug_item.metadata!!.size == null && bug_item.metadata!!.descriptos == null && bug_item.metadata!!.food == null && bug_item.metadata!!.habitat == null && bug_item.metadata!!.behaviour == null)) {
                binding.detailbug.detailCharacteristics.containerViewCharacteristics.visibility = View.GONE
                binding.detailbug.blurCharacteristicsView.visibility = View.GONE
            } else {
                if (bug_item.metadata!!.color == "" || bug_item.metadata!!.color == null) {
                    binding.detailbug.detailCharacteristics.colorView.visibility = View.GONE
                } else {
                    Log.d("COLOR", "${bug_item.metadata!!.color}")
                    // For example "Black; Red ;Brown" becomes [Black, Red, Brown]; a fresh
                    // ItemColorAdapter is built for each bug.
                    colorNames = bug_item.metadata!!.color.split(";").map { it.trim() }
                    Log.d("COLOR", "$colorNames")
                    adapterColor = ItemColorAdapter(colorNames)

                    binding.detailbug.detailCharacteristics.colorRecyclerView.adapter = adapterColor
                    adapterColor.notifyDataSetChanged()
                }

                if (bug_item.metadata!!.size == "" || bug_item.metadata!!.size == null) {
                    binding.detailbug.detailCharacteristics.sizeView.visibility = View.GONE
                } else {
                    binding.detailbug.detailCharacteristics.textSize.text = bug_item.metadata!!.size
                }
                if (bug_item.metadata!!.descriptos == "" || bug_item.metadata!!.descriptos == null) {
                    binding.detailbug.detailCharacteristics.descriptosView.visibility = View.GONE
                } else {
                    binding.detailbug.detailCharacteristics.textDescriptos.text =
                        bug_item.metadata!!.descriptos
                }
                if (bug_item.metadata!!.food == "" || bug_item.metadata!!.food == null) {
                    binding.detailbug.detailCharacteristics.foodView.visibility = View.GONE
                } else {
                    binding.detailbug.detailCharacteristics.textFood.text = bug_item.metadata!!.food
                }
                if (bug_item.metadata!!.habitat == "" || bug_item.metadata!!.habitat == null) {
                    binding.detailbug.detailCharacteristics.habitatView.visibility = View.GONE
                } else {
                    binding.detailbug.detailCharacteristics.textHabitat.text =
                        bug_item.metadata!!.habitat
                }
                if (bug_item.metadata!!.behaviour == "" || bug_item.metadata!!.behaviour == null) {
                    binding.detailbug.detailCharacteristics.behaviourView.visibility = View.GONE
                } else {
                    binding.detailbug.detailCharacteristics.textBehaviour.text =
                        bug_item.metadata!!.behaviour
                }
            }

            // classFication
            if ((bug_item.metadata!!.genus == "" && bug_item.metadata!!.familyMeta == "" && bug_item.metadata!!.order == "" && bug_item.metadata!!.className == "" && bug_item.metadata!!.phylum == "" && bug_item.metadata!!.category == "" && bug_item.metadata!!.kingdom == "") || (bug_item.metadata!!.genus == null && bug_item.metadata!!.familyMeta == null && bug_item.metadata!!.order == null && bug_item.metadata!!.className == null && bug_item.metadata!!.phylum == null && bug_item.metadata!!.category == null && bug_item.metadata!!.kingdom == null)) {
                binding.detailbug.detailScientific.containerViewScientific.visibility = View.GONE
                binding.detailbug.blurScientificView.visibility = View.GONE
            } else {
                if (bug_item.metadata!!.genus == "" || bug_item.metadata!!.genus == null) {
                    binding.detailbug.detailScientific.genusView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textGenus.text = bug_item.metadata!!.genus
                }
                if (bug_item.metadata!!.familyMeta == "" || bug_item.metadata!!.familyMeta == null) {
                    binding.detailbug.detailScientific.familyView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textFamily.text =
                        bug_item.metadata!!.familyMeta
                }
                if (bug_item.metadata!!.order == "" || bug_item.metadata!!.order == null) {
                    binding.detailbug.detailScientific.orderView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textOrder.text = bug_item.metadata!!.order
                }
                if (bug_item.metadata!!.className == "" || bug_item.metadata!!.className == null) {
                    binding.detailbug.detailScientific.classView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textClass.text =
                        bug_item.metadata!!.className
                }
                if (bug_item.metadata!!.phylum == "" || bug_item.metadata!!.phylum == null) {
                    binding.detailbug.detailScientific.phylumView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textPhylum.text =
                        bug_item.metadata!!.phylum
                }
                if (bug_item.metadata!!.category == "" || bug_item.metadata!!.category == null) {
                    binding.detailbug.detailScientific.categoryView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textCategory.text =
                        bug_item.metadata!!.category
                }
                if (bug_item.metadata!!.kingdom == "" || bug_item.metadata!!.kingdom == null) {
                    binding.detailbug.detailScientific.kingdomView.visibility = View.GONE
                } else {
                    binding.detailbug.detailScientific.textKingdom.text =
                        bug_item.metadata!!.kingdom
                }
            }
        }

        // result image
        result_images  = bug_item.images
        // Must follow the assignment above, since setupImageAdapter reads result_images.
        setupImageAdapter()

        // image slider
        binding.detailbug.imageSlider.load(bug_item.images.first())
        binding.detailbug.bugName.text = bug_item.name
        // Drops the top result, so five results leave four others. It reads AppMemory.listBug, not
        // the parameter, so showing a library bug keeps the others from the last API list.
        listBug = AppMemory.listBug.drop( 1)
        adapterOthers.data = listBug
        adapterOthers.notifyDataSetChanged()

    }
    // other functions

    internal fun handleCenterButtonAction() {
        // onContinue is set before the premium check. If the user continues past the purchase
        // screen, the media picker opens and the callback clears itself so it runs at most once.
        val iapViewModel = (activity as MainActivity).iapViewModel
        iapViewModel.onContinue = {
            AppMemory.currentCollection = null
            showMediaPicker()
            iapViewModel.onContinue = null
        }
        lifecycleScope.launch {
            // Takes only the first emitted value; a flow that completes without emitting counts as
            // not premium.
            if (viewModel.getPremiumUserFlow().firstOrNull() ?: false) {
                AppMemory.currentCollection = null
                showMediaPicker()
            } else {
                AppMemory.showIAPInvite = false
                // isIAPNew picks which of the two purchase screens opens; both use fade options.
                if (UserActivityTracker.isIAPNew()) {
                    val action = IdentifyFragmentDirections.actionIdentifyFragmentToIapNewFragment()
                    navController.safeNavigate(action, getFadeNavOptions())
                } else {
                    val action = IdentifyFragmentDirections.actionIdentifyFragmentToIapFragment()
                    navController.safeNavigate(action,  getFadeNavOptions())
                }
            }
        }
    }

    private fun handleChatbotButtonAction() {
        // Navigates by an action id that names tabbarFragment2 as its source.
        navController.navigate(
            R.id.action_tabbarFragment2_to_assistantFragment,
            null, getFadeNavOptions(), null
        )
    }

    fun showMediaPicker() {
        // The first callback opens the camera screen, the second the activity's image picker.
        DialogManager.showMediaDialog(
            requireContext(),
            80,
            {
                // Xử lý khi người dùng chọn chụp ảnh
                showCamera()
            },
            {
                // Xử lý khi người dùng chọn từ thư viện
                (activity as MainActivity).showImagePicker()
            }
        )
    }

    fun showCamera() {
        // The action comes from IdentifyFragmentDirections and is passed to safeNavigate with fade
        // options.
        val action = IdentifyFragmentDirections.actionIdentifyFragmentToCameraFragment2()
        navController.safeNavigate(action, getFadeNavOptions())
    }

    /**
     * Premium users go straight to the assistant. Others get an onContinue that expands the
     * description, characteristics, effect and scientific views and then clears itself, and are
     * sent to a purchase screen with slide options.
     */
    private fun tapToMoreInfo() {
        lifecycleScope.launch {
            if (viewModel.getPremiumUserFlow().firstOrNull() ?: false) {
                navController.navigate(
                    R.id.action_identifyFragment_to_assistantFragment,
                    null,
                    getFadeNavOptions()
                )
            } else {
                (activity as MainActivity).iapViewModel.onContinue = {
                    animateScrollApear(binding.detailbug.detaiDescription.descriptionText)
                    animateScrollApear(binding.detailbug.detailCharacteristics.root)
                    animateScrollApear(binding.detailbug.detailEffect.root)
                    animateScrollApear(binding.detailbug.scientificView)
                    (activity as MainActivity).iapViewModel.onContinue = null
                }

                if (UserActivityTracker.isIAPNew()) {
                    val action = IdentifyFragmentDirections.actionIdentifyFragmentToIapNewFragment()
                    navController.safeNavigate(action,getSlideNavOptions())
                } else {
                    val action = IdentifyFragmentDirections.actionIdentifyFragmentToIapFragment()
                    navController.safeNavigate(action, getSlideNavOptions())
                }

            }
        }
    }

    private fun animateLoadingBar() {
        val loadingBar: View = binding.loadingHub.bar
        val loadingImage = binding.loadingHub.imv

        // post defers the work until after layout, when imv has a real height.
        loadingImage.post {
            val heightDimens = loadingImage.height.toFloat()

            // Moves the bar down by the image height and back. For a 600 px image it sweeps 0 to
            // 600 px in 700 ms, then reverses, forever.
            val anim = TranslateAnimation(0f, 0f, 0f, heightDimens)
                .apply {
                    duration = 700
                    fillAfter = false
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }

            loadingBar.startAnimation(anim)
        }
    }

    /**
     * A new adapter is built for each bug, with this fragment receiving thumbnail taps.
     */
    private fun setupImageAdapter() {
        Log.d("NUMBER", "${result_images.size}")
        val adapter = DetailImagesAdapter(result_images, this)
        binding.detailbug.bugImageView.adapter = adapter

    }

    override fun onitemSelect(image_url: String) {
        // Glide loads the tapped URL into imageSlider, replacing the image Coil loaded in
        // setupData.
        Glide.with(binding.root)
            .load(image_url)
            .into(binding.detailbug.imageSlider)
    }

    fun animateScrollApear(view: View){
        // Exact current width with unspecified height gives the height the view needs to show all
        // its content.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val initialHeight = view.height
        val targetHeight: Int = view.measuredHeight

        //Update UI
        view.layoutParams.height = initialHeight
        view.requestLayout()

        val animator =
            ValueAnimator.ofInt(initialHeight, targetHeight)
        animator.addUpdateListener { animation ->
            view.layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }
        animator.duration = 500
        animator.start()

    }

    internal fun contactUS(){
        // The subject comes from the R.string.hi resource; sendEmail gets the app name and a fixed
        // recipient.
        val subject  = getString(R.string.hi)
        sendEmail(requireContext(),"Insect ID",subject,"contact@mail.example")
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, means false.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Only the transport is checked, not whether internet is validated, so Wi-Fi without
        // internet still gives true while other transports give false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}

/*
 * Shows the bugs of the current collection in a vertical list, with a title bar and an empty-state
 * stamp, and routes taps to a detail screen, a delete dialog, media capture or purchase screens.
 * onViewCreated asks the activity-scoped view model to load bugs, builds the list and buttons,
 * then attaches observers whose title and bug LiveData drive the toolbar text, adapter contents
 * and empty-state visibility. Selection state passes between screens through AppMemory: a tapped
 * bug is stored with isCollectioned set, while back and the add button clear currentCollection.
 * The add button checks premium status: premium users get the media picker at once, and others are
 * sent to a purchase screen whose continue callback opens the picker later.
 */
package com.example.bugid.ui.collectiondetail

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.example.bugid.utils.DialogManager
import com.example.bugid.utils.UserActivityTracker
import com.example.plantid.extensions.setSafeOnClickListener
import com.google.android.material.button.MaterialButton
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentCollectionDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionDetailFragment : Hilt_CollectionDetailFragment() {
    private var _binding: FragmentCollectionDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance is shared with other fragments and outlives
     * this fragment's view; loadBugs runs again each time the view is rebuilt.
     */
    private val viewModel: CollectionDetailViewModel by activityViewModels()

    private val navController: NavController by lazy { findNavController() }

    /**
     * Assigned in setupUI; the bug observer in setupObserver uses it, so setupUI must run first,
     * as onViewCreated does.
     */
    private lateinit var adapter: CollectionDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadBugs()
        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can stay on the back stack after its view is gone, so the binding is
        // dropped to avoid holding dead views.
        _binding = null
    }

    fun setupUI() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = CollectionDetailAdapter()
        binding.recyclerView.adapter = adapter
        // Navigation to the detail screen happens only inside the callback handed to showAd, after
        // the bug is stored for that screen to read.
        adapter.onTapItem = {
            AppMemory.currentBug = it
            AppMemory.isCollectioned = true
            showAd {
                navController.navigate(
                    R.id.action_collectionDetailFragment_to_detaiSnapHistoryFragment,
                    null,
                    getDefaultNavOptions()
                )
            }
        }
        binding.vEmptyStamp.btnAddYourCollection.apply {
            // Ignore taps that come within 200 ms of the previous one
            var clickTime = 0L
            setOnClickListener {
                // Example: a tap at 1000 ms sets clickTime to 1000, a tap at 1150 is dropped (1150
                // <= 1200), and a tap at 1201 goes through; dropped taps do not move clickTime.
                if (SystemClock.uptimeMillis() <= clickTime + 200) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                handleCenterButtonAction()
            }
        }

        // The collection is read from AppMemory when the menu is opened, not when the list was
        // built.
        adapter.onTapMore = { bug ->
            val collection = AppMemory.currentCollection
            showOptionDialog(collection, bug, requireContext(), Gravity.BOTTOM)
        }

        binding.topNavBar.btnBack.let {
            it.setOnClickListener {
                AppMemory.currentCollection = null
                navController.popBackStack()
            }
        }
    }

    /**
     * Replaces any onCapturedPhoto handler the activity held with one that leads from this screen;
     * the cast throws if the host is not MainActivity.
     */
    fun setupObserver() {
        (activity as MainActivity).onCapturedPhoto = {
            navController.navigate(
                R.id.action_collectionDetailFragment_to_identifyFragment, null,
                getDefaultNavOptions()
            )
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.topNavBar.tvTitle.text = it
            }
        }

        lifecycleScope.launch {
            viewModel.bugsLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    binding.vEmptyStamp.contentView.visibility =
                        if (it.isEmpty()) View.VISIBLE else View.GONE
                    // The whole list is swapped and fully redrawn; an empty list shows the stamp
                    // instead of rows.
                    adapter.data = it
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun handleCenterButtonAction() {
        val mainActivity = activity as MainActivity
        val iapVM = mainActivity.iapViewModel

        // Set before the premium check so a purchase screen can call it; it clears itself, so it
        // fires at most once.
        iapVM.onContinue = {
            AppMemory.currentCollection = null
            showMediaPicker()
            iapVM.onContinue = null
        }

        lifecycleScope.launch {
            // Takes only the first emitted value, treating an empty flow or null as not premium.
            val isPremium = viewModel.premiumUserFlow.firstOrNull() ?: false
            if (isPremium) {
                // The purchase screen is not shown, so its continue callback is not kept.
                iapVM.onContinue = null
                AppMemory.currentCollection = null
                showMediaPicker()
            } else {
                AppMemory.showIAPInvite = false
                // The tracker decides which of the two purchase screens opens.
                if (UserActivityTracker.isIAPNew()) {
                    safeNavigate(
                        navController,
                        CollectionDetailFragmentDirections.actionCollectionDetailFragmentToIapNewFragment(),
                        getFadeNavOptions()
                    )
                } else {
                    safeNavigate(
                        navController,
                        CollectionDetailFragmentDirections.actionCollectionDetailFragmentToIapFragment(),
                        getFadeNavOptions()
                    )
                }
            }
        }
    }

    fun showMediaPicker() {
        // The first callback opens the in-app camera, the second the activity's image picker.
        DialogManager.showMediaDialog(
            requireContext(),
            Gravity.BOTTOM,
            {
                showCamera()
            },
            {
                (activity as MainActivity).showImagePicker()
            },
        )
    }

    fun showCamera() {
        navController.navigate(
            R.id.action_collectionDetailFragment_to_cameraFragment,
            null,
            getFadeNavOptions()
        )
    }

    fun showOptionDialog(
        collection: BugCollection?,
        bug: Bug,
        context: Context,
        gravity: Int
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_delete_item_in_collection)
        // With no window the dialog cannot be sized, so nothing is shown.
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.attributes?.windowAnimations = R.style.animation_slide
        // The attributes are fetched and assigned back so the gravity change takes effect.
        val wlp = window.attributes
        wlp.gravity = gravity
        window.attributes = wlp
        // A bottom sheet can be dismissed by back or an outside tap; at other positions only the
        // buttons close it.
        if (Gravity.BOTTOM == gravity) dialog.setCancelable(true)
        else dialog.setCancelable(false)
        val btnDelete = dialog.findViewById<MaterialButton>(R.id.btnDelete)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)

        btnDelete!!.setSafeOnClickListener {
            viewModel.deleteBugInCollection(collection!!.id, bug.id)
            dialog.dismiss()
        }

        btnCancel!!.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

/*
 * Shows the user's bug collections in a vertical list and recent snap history in a horizontal
 * strip, both fed by a CollectionViewModel borrowed from MainActivity. onViewCreated asks the view
 * model to load both lists, then setupUI builds the adapters and click handlers, and setupObserver
 * pushes each LiveData update into those adapters and toggles the empty-state views. Selections
 * reach the next screen through fields on AppMemory rather than navigation arguments. The add
 * buttons run showAd first and open the add-collection dialog from its callback.
 */
package com.example.bugid.view.collection

import android.app.AlertDialog
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.BugCollection
import com.example.bugid.ui.collection.CollectionAdapter
import com.example.bugid.ui.collection.CollectionViewModel
import com.example.bugid.ui.collection.ICollectionListener
import com.example.bugid.ui.collection.SnapHistoryAdapter
import com.example.bugid.utils.DialogManager
import com.example.bugid.utils.UserActivityTracker
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentCollectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment() {

    private lateinit var snapAdapter: SnapHistoryAdapter
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter below
     * throws if read outside that window.
     */
    private var _binding : FragmentCollectionBinding? = null
    lateinit var collectionViewmodel: CollectionViewModel

    var listener : ICollectionListener? = null

    private val binding get() = _binding!!
    /**
     * Resolved lazily on first use, because findNavController needs the fragment to be attached.
     */
    private val navController: NavController by lazy { findNavController() }

    private lateinit var adapter : CollectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCollectionBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast ties this fragment to MainActivity, and the view model instance is shared with
        // it; any other host activity makes this throw ClassCastException.
        collectionViewmodel = (activity as MainActivity).collectionViewModel
        collectionViewmodel.getBugsFromSnapHistory()
        collectionViewmodel.loadAllCollection()
        // setupUI must run before setupObserver, since the observers write to the lateinit adapter
        // and snapAdapter that setupUI creates.
        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself survives.
        _binding = null
    }

    fun setupUI(){
        // Both stay hidden until an observer sees the loaded data and decides which to show.
        binding.includedEmptyCollections.contentView.visibility = View.GONE
        binding.snaphistory.recyclerView.visibility = View.GONE
        binding.rcView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = CollectionAdapter(requireContext())
        binding.rcView.adapter = adapter

        // Setup for History
        binding.snaphistory.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        snapAdapter = SnapHistoryAdapter()
        binding.snaphistory.recyclerView.adapter = snapAdapter


        binding.addCollectionBtn.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the 200 ms guard only blocks repeat taps
            // on the same button. Example: an accepted tap at 1000 ms sets this to 1000; a tap at
            // 1150 is dropped because 1150 <= 1200; a tap at 1201 goes through. Dropped taps do
            // not move the timestamp.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Kiểm tra thời gian hiện tại
                if (SystemClock.uptimeMillis() <= lastClickTime + 200) {
                    return // Bỏ qua lần click nếu diễn ra trong vòng 200ms
                }

                lastClickTime = SystemClock.uptimeMillis() // Cập nhật thời gian click gần nhất

                // This button clears collectionToAdd, while the empty-state button below clears
                // currentCollection; both clear collectionToUpsert.
                AppMemory.collectionToAdd = null
                AppMemory.collectionToUpsert = null
                // The add dialog opens only when showAd invokes this callback.
                showAd { collectionActionHandler() }
            }
        })

        binding.includedEmptyCollections.btnAddYourBug.setOnClickListener(object : View.OnClickListener{
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {

                // Kiểm tra thời gian hiện tại
                if (SystemClock.uptimeMillis() <= lastClickTime + 200) {
                    return // Bỏ qua lần click nếu diễn ra trong vòng 200ms
                }
                lastClickTime = SystemClock.uptimeMillis() // Cập nhật thời gian click gần nhất

                AppMemory.currentCollection = null
                AppMemory.collectionToUpsert = null
                Log.d("collectionToUpsert", "done")
                showAd { collectionActionHandler() }
            }

        })

        // The dialog gets the view model so that its options can act on the tapped collection.
        adapter.onTapMore = {
            DialogManager.showOptionCollectionDialog(requireContext(),Gravity.BOTTOM, it.collection,collectionViewmodel)
        }

        // The navigate call passes a null bundle, so the tapped collection is handed on only
        // through AppMemory.currentCollection.
        adapter.onTapItem = {
            AppMemory.currentCollection = it.collection
            navController.navigate(R.id.action_tabbarFragment2_to_collectionDetailFragment, null, getDefaultNavOptions(), null)
        }

        // Click event listener for "See All"
        binding.snaphistory.seeAllTextView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // Uses the same 200 ms guard as the add buttons, so a double tap cannot push the
                // history screen twice.
                if (SystemClock.uptimeMillis() <= lastClickTime + 200) {
                    return
                }
                lastClickTime = SystemClock.uptimeMillis()
                // Navigate to the full history list
                navController.navigate(R.id.action_tabbarFragment2_to_histotyAllFragment, null, getDefaultNavOptions(), null)
            }
        })

        // Click listener for each item in the RecyclerView
        snapAdapter.onTapItem = {
            // Show detailed information about the selected bug
            AppMemory.currentBug = it
            AppMemory.isOtherResult = true
            navController.navigate(R.id.action_tabbarFragment2_to_detaiSnapHistoryFragment, null, getDefaultNavOptions(), null)
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop before onDestroyView nulls the
     * binding they touch.
     */
    private fun setupObserver() {
        // Collections Live Data Observer
        collectionViewmodel.collectionsLiveData.observe(viewLifecycleOwner, { collections ->
            if (collections != null) {
                // The whole list is replaced and redrawn on every emission; null emissions are
                // ignored and leave the previous list shown.
                adapter.data = collections
                adapter.notifyDataSetChanged()

                // Update UI for empty or non-empty collections list
                binding.addCollectionBtn.visibility = if (collections.isEmpty()) View.GONE else View.VISIBLE
                // An empty list shows the empty-state view and hides the add button, so only one
                // add entry point is visible at a time.
                binding.includedEmptyCollections.contentView.visibility = if (collections.isEmpty()) View.VISIBLE else View.GONE
            }
        })

        collectionViewmodel.bugHistoryLiveData.observe(viewLifecycleOwner, { bugs ->
            if (bugs != null) {
                // The latest history list is also copied into AppMemory, so code outside this
                // fragment can read it.
                AppMemory.listHistoryBug = bugs
                snapAdapter.data = bugs
                snapAdapter.notifyDataSetChanged()
                // Both the history container and its RecyclerView follow the same rule: gone when
                // the list is empty, visible otherwise.
                binding.containerViewHistory.visibility = if (bugs.isEmpty()) View.GONE else View.VISIBLE
                binding.snaphistory.recyclerView.visibility = if (bugs.isEmpty()) View.GONE else View.VISIBLE

            }
        })
    }

    /**
     * Only the button labelled Delete calls deleteCollection; the other button just closes the
     * dialog.
     */
    private fun showDialogConfirm(collection: BugCollection) {
        val builder = AlertDialog.Builder(requireContext())
                builder
                .setTitle("Warning")
                .setMessage("This action will be undone. Are you sure?")
                .setPositiveButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton("Delete") { dialog, _ ->
                    collectionViewmodel.deleteCollection(collection)
                    dialog.dismiss()
                }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * A null LiveData value counts as not premium, and requireActivity throws if the fragment is
     * detached.
     */
    private val premiumStatus get() = (requireActivity() as MainActivity).premiumStatusLiveData.value ?: false


    /**
     * Premium users get the add dialog with true as its third argument. Every other user gets it
     * with false, whatever UserActivityTracker.isValidCollectionCreate() returns.
     */
    private fun collectionActionHandler() {
        if (premiumStatus){
            DialogManager.showAddCollectionDialog(requireContext(),Gravity.CENTER, true, collectionViewmodel)
        }
        else if (UserActivityTracker.isValidCollectionCreate()){
            DialogManager.showAddCollectionDialog(requireContext(),Gravity.CENTER, false, collectionViewmodel)
        }
        else {
            DialogManager.showAddCollectionDialog(requireContext(),Gravity.CENTER, false, collectionViewmodel)
        }
    }
}

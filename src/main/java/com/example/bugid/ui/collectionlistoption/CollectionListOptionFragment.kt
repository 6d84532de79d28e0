/*
 * Shows the user's collections in a vertical list and lets them toggle a row, open options for a
 * collection, or start a new one. When the view is created, it asks the fragment-scoped list view
 * model to load collections, wires the buttons and adapter, then observes the collections
 * LiveData. Each emission replaces the adapter data and switches between the list and the
 * empty-state view. Taps hand data onward through shared AppMemory fields rather than arguments.
 * Dialogs receive the activity-scoped CollectionViewModel.
 */
package com.example.bugid.ui.collectionlistoption

import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.AppMemory
import com.example.bugid.ui.collection.CollectionViewModel
import com.example.bugid.utils.DialogManager
import com.example.bugid.utils.UserActivityTracker
import com.belmedor.insectid.MainActivity
import com.belmedor.insectid.databinding.FragmentCollectionListOptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionListOptionFragment: Hilt_CollectionListOptionFragment() {
    private var _binding: FragmentCollectionListOptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: CollectionListOptionAdapter
    private val navController by lazy {
        findNavController()
    }
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity, unlike the fragment-scoped list view model below.
     */
    private val collectionViewmodel: CollectionViewModel by activityViewModels()
    private val collectionOptionViewmodel: CollectionListOptionViewmodel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionListOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observer is attached; a result that arrives earlier is still
        // delivered, because LiveData hands its latest value to an observer once it becomes
        // active.
        collectionOptionViewmodel.loadAllCollection()
        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view on the back stack; the view is not kept with it.
        _binding = null
    }

    fun setupUI(){
        // Each button ignores taps that come within 200 ms of its last accepted tap
        var addClickTime = 0L
        // The click-time variables are captured by the lambdas and recreated on each setupUI call.
        // Example: a tap at 1000 is accepted, one at 1150 is ignored (1150 ≤ 1200), one at 1201 is
        // accepted.
        binding.add.setOnClickListener {
            if (SystemClock.uptimeMillis() <= addClickTime + 200) return@setOnClickListener
            addClickTime = SystemClock.uptimeMillis()
            // Clears the shared selections before the add dialog opens.
            AppMemory.collectionToAdd = null
            AppMemory.collectionToUpsert = null
            collectionActionHandler()
        }
        var addYourBugClickTime = 0L
        binding.includedEmptyCollections.btnAddYourBug.setOnClickListener {
            if (SystemClock.uptimeMillis() <= addYourBugClickTime + 200) return@setOnClickListener
            addYourBugClickTime = SystemClock.uptimeMillis()
            // This empty-state button clears currentCollection, where the add button clears
            // collectionToAdd.
            AppMemory.currentCollection = null
            AppMemory.collectionToUpsert = null
            collectionActionHandler()
        }
        var backClickTime = 0L
        binding.backButton.setOnClickListener {
            if (SystemClock.uptimeMillis() <= backClickTime + 200) return@setOnClickListener
            backClickTime = SystemClock.uptimeMillis()
            navController.popBackStack()
        }
        binding.collectionOptionRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Assigned here before setupObserver runs, so the lateinit adapter is set when the first
        // emission arrives.
        adapter = CollectionListOptionAdapter(requireContext())
        binding.collectionOptionRv.adapter = adapter
        // The view model call takes no argument, so the tapped collection is placed in
        // AppMemory.collectionToAdd first.
        adapter.onTapItem = {
            AppMemory.collectionToAdd = it.collection
            collectionOptionViewmodel.addOrRemoveStampInCollection()
        }
        adapter.onTapMore = {
            DialogManager.showOptionCollectionDialog(requireContext(),Gravity.BOTTOM, it.collection, collectionViewmodel)
        }
    }

    private fun setupObserver(){
        // Tied to the view lifecycle, so no emission reaches the binding after onDestroyView has
        // nulled it.
        collectionOptionViewmodel.collectionsLiveData.observe(viewLifecycleOwner) {
            if(it==null) return@observe
            adapter.data = it
            // The whole list is redrawn on every emission.
            adapter.notifyDataSetChanged()
            // With an empty list, the add button is hidden and the empty-state view, which has its
            // own add button, is shown.
            binding.add.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.includedEmptyCollections.contentView.visibility = if(it.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }
    private fun collectionActionHandler() {
        // Requires the host to be MainActivity, or the cast throws; an unset premium value counts
        // as not premium.
        val isPremium = (requireActivity() as MainActivity).premiumStatusLiveData.value ?: false
        if(isPremium){
            // Premium users get true as the third argument; every other path passes false.
            DialogManager.showAddCollectionDialog(requireContext(),17,true,collectionViewmodel)
        }else{
          if (UserActivityTracker.isValidCollectionCreate()){
              DialogManager.showAddCollectionDialog(requireContext(),17,false,collectionViewmodel)
          }else{
              DialogManager.showAddCollectionDialog(requireContext(),17,false,collectionViewmodel)
          }
        }
    }
}

/*
 * Lets the user search bugs by keyword, page through the results and pick one to hand back to the
 * screen underneath. A search from the icon or the keyboard resets the paging state, shows the HUD
 * and asks the view model for the first page. Scrolling to the end requests further pages for the
 * same keyword. Two observers replace the adapter's rows and switch between the empty layout and
 * the list. Tapping a row opens a popup with this fragment as its back listener, and backIdentify
 * passes the chosen bug to the activity-scoped SharedViewModel before leaving.
 */
package com.example.bugid.ui.editresult

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.model.Bug
import com.example.bugid.utils.DialogManager
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentEditResultBinding
import com.belmedor.insectid.ui.identify.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditResultFragment : Hilt_EditResultFragment(), IEditResultBackListener {
    // ViewBinding
    private var _binding: FragmentEditResultBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    // Navigation controller
    private val navController by lazy {
        findNavController()
    }

    // ViewModel
    private val viewModel: EditResultViewModel by viewModels()
    /**
     * Scoped to the activity, so it outlives this fragment and holds the editResultListener that
     * backIdentify calls.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Offset of the last requested page. Each new search sets it to 0 and each load-more adds 20,
     * so the requests go 0, 20, 40.
     */
    private var currentOffset: Int = 0
    /** The last submitted search, which load-more pages through. */
    private var currentKeyword: String = ""
    /**
     * Set by loadMoreData and cleared only when bugsLiveData emits a non-null list, so a scroll
     * cannot fire a second load-more while one is pending.
     */
    private var isLoading: Boolean = false

    // RecyclerView Adapter
    private lateinit var adapterListBug: EditResultAdapter

    var listener: IEditResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using View Binding
        _binding = FragmentEditResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObserver()
    }

    // Function to set up UI
    fun setupUI() {

        // The HUD stays hidden until a search starts, and the emptyItemsLiveData observer hides it
        // again.
        binding.hubView.hud.visibility = View.GONE

        // Top navigation bar
        binding.topNavBar.tvTitle.text = getString(R.string.edit_result)
        // Clicks within 200 ms of the last accepted one are ignored
        var lastBackClickTime = 0L
        binding.topNavBar.btnBack.setOnClickListener {
            // The timestamp is a local captured by the lambda, so it persists across clicks. If a
            // click is accepted at 1000 ms, a click at 1150 is dropped and one at 1201 goes
            // through.
            if (SystemClock.uptimeMillis() <= lastBackClickTime + 200) return@setOnClickListener
            lastBackClickTime = SystemClock.uptimeMillis()
            navController.popBackStack()
        }

        // The empty-state layout shows until the first emptyItemsLiveData result arrives.
        binding.noResultsLayout.visibility = View.VISIBLE
        binding.recyclerViewBugs.visibility = View.GONE

        // Recycler view
        binding.recyclerViewBugs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapterListBug = EditResultAdapter()
        binding.recyclerViewBugs.adapter = adapterListBug

        // Set up the search view listener
        var lastSearchClickTime = 0L
        binding.searchView.searchIcon.setOnClickListener {
            // Uses its own timestamp, so a back click does not block a search click and the
            // reverse.
            if (SystemClock.uptimeMillis() <= lastSearchClickTime + 200) return@setOnClickListener
            lastSearchClickTime = SystemClock.uptimeMillis()
            val searchText = binding.searchView.searchEditText.text.toString()
            // Only a zero-length field is rejected; whitespace-only text is still sent as the
            // keyword.
            if (searchText.isNotEmpty()) {
                binding.hubView.hud.visibility = View.VISIBLE
                hideKeyboard()
                // Resetting the offset makes the next load-more for this keyword start at 20.
                currentOffset = 0
                currentKeyword = searchText
                viewModel.callAPI(searchText, 0)
            } else {
                Toast.makeText(context, getString(R.string.please_enter_bug_name), Toast.LENGTH_SHORT).show()
            }
        }

        // Handle the "search" or "done" action on the keyboard
        binding.searchView.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                val searchText = binding.searchView.searchEditText.text.toString()
                if (searchText.isNotEmpty()) {
                    binding.hubView.hud.visibility = View.VISIBLE
                    hideKeyboard()
                    currentOffset = 0
                    currentKeyword = searchText
                    viewModel.callAPI(searchText, 0)
                } else {
                    Toast.makeText(context, getString(R.string.please_enter_bug_name), Toast.LENGTH_SHORT).show()
                }
                // Returning true consumes the search or done action. Any other action returns
                // false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // Add a scroll listener to the RecyclerView
        binding.recyclerViewBugs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Check if the user has reached the end of the list
                if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    loadMoreData()
                }
            }
        })


        // Set up the item click listener for RecyclerView
        adapterListBug.onTapItem = { bug ->
            DialogManager.showPopupEditBug(requireContext(), Gravity.CENTER, bug, this)
        }
    }

    // Function to hide the keyboard
    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    // Function to observer LiveData from ViewModel
    fun setupObserver() {
        // Observe LiveData for bug library when 'bugsLiveData' is changed
        viewModel.bugsLiveData.observe(this) {
            if (it != null) {
                isLoading = false
                // Each emission replaces the adapter's whole list and redraws every row. A null
                // emission is ignored and leaves isLoading set.
                adapterListBug.data = it
                adapterListBug.notifyDataSetChanged()
            }
        }

        // Observe LiveData for returning boolean value when 'emptyItemsLiveData' is changed
        viewModel.emptyItemsLiveData.observe(this) {
            if (it != null) {
                // Show no results if bug list is empty
                binding.hubView.hud.visibility = View.GONE
                if (it) {
                    binding.noResultsLayout.visibility = View.VISIBLE
                    binding.recyclerViewBugs.visibility = View.GONE
                } else {
                    binding.noResultsLayout.visibility = View.GONE
                    binding.recyclerViewBugs.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadMoreData() {
        isLoading = true
        // The offset grows before the request, so the first load-more after a search asks for
        // offset 20.
        currentOffset += 20
        // Pages through the last submitted search, not whatever text is in the field now.
        viewModel.callAPILoadmore(currentKeyword, currentOffset)
    }

    /**
     * Called from the edit popup opened by onTapItem. The safe call does nothing if no
     * editResultListener is set, but the screen is popped either way.
     */
    override fun backIdentify(bug: Bug) {
        sharedViewModel.editResultListener?.onTapBugLibrary(bug)
        navController.popBackStack()
    }
}

/*
 * Shows the full snap history as a vertical list and lets the user open a bug's detail screen or
 * act on it from a bottom options dialog. When the view is created, it asks the shared view model
 * to load the history, then builds the list from the cached AppMemory copy, and after that
 * registers an observer that swaps in each new list. Each tap on an item or its more control
 * records the bug in AppMemory.currentBug before navigating or opening the dialog.
 */
package com.example.bugid.ui.historyall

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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.ui.base.BaseFragment
import com.example.plantid.extensions.setSafeOnClickListener
import com.google.android.material.button.MaterialButton
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentHistotyAllBinding

class HistotyAllFragment : BaseFragment() {
    var _binding: FragmentHistotyAllBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    val binding get() = _binding!!
    private lateinit var adapter: HistoryAllAdapter
    private val navController by lazy { this.findNavController() }
    private val historyViewmodel: HistoryViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistotyAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observer is attached; the result reaches the list only
        // through setupObserver.
        historyViewmodel.getBugsFromSnapHistory()
        setupUI()
        setupObserver()
    }

    fun setupUI() {
        // Ignore repeated taps within 200 ms
        var clickTime = 0L
        binding.backButton.setOnClickListener {
            if (SystemClock.uptimeMillis() <= clickTime + 200) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            navController.popBackStack()
        }
        binding.snapHistoryRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = HistoryAllAdapter()
        // Seeds the adapter with the cached list so something shows before the view model emits.
        adapter.data = AppMemory.listHistoryBug
        binding.snapHistoryRv.adapter = adapter
        adapter.onTapMore = {
            AppMemory.currentBug = it
            showOptionDialog(it, requireContext(), Gravity.BOTTOM)
        }
        adapter.onTapItem = {
            AppMemory.currentBug = it
            navController.navigate(R.id.action_histotyAllFragment_to_detaiSnapHistoryFragment, null, defaultNavOptions, null)
        }
    }


    private fun setupObserver() {
        // Must run after setupUI, because the callback touches the lateinit adapter. Null
        // emissions are ignored, and each list both refreshes the cache and rebinds the whole
        // adapter.
        historyViewmodel.bugHistoryLiveData.observe(viewLifecycleOwner) { listBug ->
            listBug?.let {
                AppMemory.listHistoryBug = it
                adapter.data = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun showOptionDialog(bug: Bug, context: Context, gravity: Int) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_collection_detail_option)
        // Without a window nothing is configured or shown.
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.attributes?.windowAnimations = R.style.animation_slide
        val windowAttributes = window.attributes
        windowAttributes.gravity = gravity
        // The attributes are written back so that the new gravity and animation take effect.
        window.attributes = windowAttributes
        // Only bottom-anchored dialogs close on back or an outside tap; every call in this file
        // passes BOTTOM.
        if (Gravity.BOTTOM == gravity) {
            dialog.setCancelable(true)
        } else {
            dialog.setCancelable(false)
        }
        // The layout must contain these ids, or assigning to the non-null types throws.
        val btnDelete: MaterialButton = dialog.findViewById(R.id.btnDelete)
        val btnAddFavorite: MaterialButton = dialog.findViewById(R.id.btnAddCollection)
        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
        btnDelete.setSafeOnClickListener {
            historyViewmodel.deleteBugInSnapHistory(bug)
            dialog.dismiss()
        }
        btnAddFavorite.setSafeOnClickListener {
            // Uses the raw action id rather than HistotyAllFragmentDirections; both resolve to the
            // same destination.
            navController.navigate(R.id.action_histotyAllFragment_to_collectionListOptionFragment, null, defaultNavOptions, null)
            dialog.dismiss()
        }
        btnCancel.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}

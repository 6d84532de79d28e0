/*
 * Lists every identification result except the first from AppMemory.listBug and lets the user pick
 * one. onCreateView inflates the binding, then onViewCreated runs setupUI, which reads AppMemory
 * once and wires up the back button and the list. A picked Bug is passed on through
 * AppMemory.currentBug, with isOtherResult set, rather than through navigation arguments, before
 * moving to the identify screen.
 */
package com.example.bugid.ui.other

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.bugid.data.AppMemory
import com.example.bugid.data.model.Bug
import com.example.bugid.ui.base.BaseFragment
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentOtherResultBinding

class OtherResultFragment : BaseFragment() {
    private var _binding: FragmentOtherResultBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so setupUI must run after it.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: OtherAdapter
    var listBug: List<Bug> = emptyList()
    /**
     * Looked up on first use, which happens inside a click handler once the view is attached.
     */
    internal val navController: NavController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtherResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

    }



    fun setupUI() {
        // Every result except the first one
        listBug = AppMemory.listBug.drop(1)

        binding.topNavBar.tvTitle.text = getString(R.string.other_result)

        // Ignore taps arriving within 200 ms of the previous accepted one
        binding.topNavBar.btnBack.setOnClickListener(object : View.OnClickListener {
            var clickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() <= clickTime + 200) return
                clickTime = SystemClock.uptimeMillis()
                navController.popBackStack()
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // data is set before the adapter is attached, so the first layout already has the rows
        // without a notify call.
        adapter = OtherAdapter(requireContext()).apply {
            data = listBug
        }
        binding.recyclerView.adapter = adapter
        // Both AppMemory fields are written before navigate, so the identify screen finds them
        // already set when it opens.
        adapter.onTapItem = {
            AppMemory.currentBug = it
            AppMemory.isOtherResult=true
            navController.navigate(R.id.action_otherResultFragment_to_identifyFragment, null, defaultNavOptions, null)

        }


    }





}

/*
 * Shows the snap tip screen under a top bar with a title. The top-bar back button and the system
 * back press both start a fade-out on the tip layout and then navigate up. The binding is set in
 * onCreateView and read through a non-null accessor.
 */
package com.example.bugid.ui.camera

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belmedor.insectid.R
import com.belmedor.insectid.databinding.FragmentSnapTipBinding

class SnapTipFragment : Fragment() {
    /**
     * This field is public. The accessor below throws if it is read before onCreateView has
     * assigned it.
     */
    var _binding: FragmentSnapTipBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSnapTipBinding.inflate(inflater, container, false)
        binding.topNavBar.tvTitle.text = getString(R.string.snap_tip_title)
        binding.topNavBar.btnBack.setOnClickListener(object : View.OnClickListener {
            private val throttleTime = 200
            private var clickTime = 0L
            override fun onClick(v: View?){
                // A second tap within 200 ms of the last accepted one is dropped, so a quick
                // double tap calls navigateUp only once.
                if (SystemClock.uptimeMillis() <= clickTime + throttleTime){
                    return
                }
                clickTime = SystemClock.uptimeMillis()
                // The fade is started and navigateUp is called right after it, without waiting for
                // the animation to end.
                binding.snapTipLayout.
                startAnimation(AnimationUtils.loadAnimation(requireContext(),android.R.anim.fade_out))
                findNavController().navigateUp()
            }
        })
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Created enabled, it takes over system back for as long as the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Unlike the top-bar button, this path has no throttle, so each back press
                    // triggers the fade and a navigateUp.
                    binding.snapTipLayout.
                    startAnimation(AnimationUtils.loadAnimation(requireContext(),android.R.anim.fade_out))
                    findNavController().navigateUp()
                }
            }
        )

        return binding.root
    }
}

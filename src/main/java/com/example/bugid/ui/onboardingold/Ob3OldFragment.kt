package com.example.bugid.ui.onboardingold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmedor.insectid.databinding.FragmentOb3OldBinding

/**
 * Old onboarding page 3; its image is in the layout, the texts belong to OnboardingOldFragment.
 */
class Ob3OldFragment : Fragment() {
    private var _binding: FragmentOb3OldBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb3OldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

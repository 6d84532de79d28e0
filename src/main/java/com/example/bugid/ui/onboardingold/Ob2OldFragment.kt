package com.example.bugid.ui.onboardingold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmedor.insectid.databinding.FragmentOb2OldBinding

/**
 * Old onboarding page 2; its image is in the layout, the texts belong to OnboardingOldFragment.
 */
class Ob2OldFragment : Fragment() {
    private var _binding: FragmentOb2OldBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb2OldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

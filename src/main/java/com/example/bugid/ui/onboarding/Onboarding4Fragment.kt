package com.example.bugid.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/**
 * Onboarding page 4; its image is in the layout, the texts belong to OnboardingFragment.
 */
class Onboarding4Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_onboarding4, container, false)
}

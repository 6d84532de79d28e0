package com.example.bugid.ui.onboarding

import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/** Onboarding page 2: its image is in the layout, the texts belong to OnboardingFragment. */
class Onboarding2Fragment : Fragment(R.layout.fragment_onboarding2)

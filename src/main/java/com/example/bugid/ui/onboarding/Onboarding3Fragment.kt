package com.example.bugid.ui.onboarding

import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/** Onboarding page 3: its image is in the layout, the texts belong to OnboardingFragment. */
class Onboarding3Fragment : Fragment(R.layout.fragment_onboarding3)

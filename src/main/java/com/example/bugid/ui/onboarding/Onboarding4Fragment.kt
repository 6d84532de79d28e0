package com.example.bugid.ui.onboarding

import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/** Onboarding page 4: its image is in the layout, the texts belong to OnboardingFragment. */
class Onboarding4Fragment : Fragment(R.layout.fragment_onboarding4)

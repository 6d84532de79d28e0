package com.example.bugid.ui.onboarding

import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/** First onboarding page: its image is in the layout, the texts belong to OnboardingFragment. */
class Onboarding1Fragment : Fragment(R.layout.fragment_onboarding1)

package com.example.bugid.ui.onboardingold

import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/** Old onboarding page 1: its image is in the layout, the texts belong to OnboardingOldFragment. */
class Ob1OldFragment : Fragment(R.layout.fragment_ob1_old)

package com.example.bugid.ui.onboardingold

import androidx.fragment.app.Fragment
import com.belmedor.insectid.R

/** Old onboarding page 3: its image is in the layout, the texts belong to OnboardingOldFragment. */
class Ob3OldFragment : Fragment(R.layout.fragment_ob3_old)

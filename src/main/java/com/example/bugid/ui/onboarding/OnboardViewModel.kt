/*
 * Hilt-provided ViewModel for onboarding. It holds the injected UserPreferences privately and
 * exposes nothing else.
 */
package com.example.bugid.ui.onboarding

import androidx.lifecycle.ViewModel

import com.example.basemvvm.data.datastore.UserPreferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnboardViewModel @Inject constructor(
    private val preferenceManager: UserPreferences
) : ViewModel()

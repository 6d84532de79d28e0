package com.example.bugid.ui.settings;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of SettingsFragment: injects it through its component. */
public abstract class Hilt_SettingsFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
  }
}

package com.example.bugid.ui.home;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of HomeFragment: injects it through its component. */
public abstract class Hilt_HomeFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
  }
}

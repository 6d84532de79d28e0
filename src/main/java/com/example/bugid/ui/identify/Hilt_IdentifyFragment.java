package com.example.bugid.ui.identify;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of IdentifyFragment: injects it through its component. */
public abstract class Hilt_IdentifyFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((IdentifyFragment_GeneratedInjector) generatedComponent()).injectIdentifyFragment((IdentifyFragment) this);
  }
}

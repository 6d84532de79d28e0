package com.example.bugid.ui.iap;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of IapFragment: injects it through its component. */
public abstract class Hilt_IapFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((IapFragment_GeneratedInjector) generatedComponent()).injectIapFragment((IapFragment) this);
  }
}

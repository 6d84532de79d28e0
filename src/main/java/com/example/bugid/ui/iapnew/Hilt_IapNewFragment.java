package com.example.bugid.ui.iapnew;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of IapNewFragment: injects it through its component. */
public abstract class Hilt_IapNewFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((IapNewFragment_GeneratedInjector) generatedComponent()).injectIapNewFragment((IapNewFragment) this);
  }
}

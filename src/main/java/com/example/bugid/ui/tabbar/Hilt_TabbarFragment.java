package com.example.bugid.ui.tabbar;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of TabbarFragment: injects it through its component. */
public abstract class Hilt_TabbarFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((TabbarFragment_GeneratedInjector) generatedComponent()).injectTabbarFragment((TabbarFragment) this);
  }
}

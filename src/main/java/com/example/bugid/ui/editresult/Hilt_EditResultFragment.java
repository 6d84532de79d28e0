package com.example.bugid.ui.editresult;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of EditResultFragment: injects it through its component. */
public abstract class Hilt_EditResultFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((EditResultFragment_GeneratedInjector) generatedComponent()).injectEditResultFragment((EditResultFragment) this);
  }
}

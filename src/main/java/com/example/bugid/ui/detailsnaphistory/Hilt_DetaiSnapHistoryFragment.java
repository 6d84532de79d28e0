package com.example.bugid.ui.detailsnaphistory;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of DetaiSnapHistoryFragment: injects it through its component. */
public abstract class Hilt_DetaiSnapHistoryFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((DetaiSnapHistoryFragment_GeneratedInjector) generatedComponent()).injectDetaiSnapHistoryFragment((DetaiSnapHistoryFragment) this);
  }
}

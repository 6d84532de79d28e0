package com.example.bugid.view.collection;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of CollectionFragment: injects it through its component. */
public abstract class Hilt_CollectionFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((CollectionFragment_GeneratedInjector) generatedComponent()).injectCollectionFragment((CollectionFragment) this);
  }
}

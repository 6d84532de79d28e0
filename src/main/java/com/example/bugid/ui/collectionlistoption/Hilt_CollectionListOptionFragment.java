package com.example.bugid.ui.collectionlistoption;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of CollectionListOptionFragment: injects it through its component. */
public abstract class Hilt_CollectionListOptionFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((CollectionListOptionFragment_GeneratedInjector) generatedComponent()).injectCollectionListOptionFragment((CollectionListOptionFragment) this);
  }
}

package com.example.bugid.ui.collectiondetail;

import com.example.bugid.ui.base.HiltBaseFragment;

/** Hilt's base of CollectionDetailFragment: injects it through its component. */
public abstract class Hilt_CollectionDetailFragment extends HiltBaseFragment {
  @Override
  protected void inject() {
    ((CollectionDetailFragment_GeneratedInjector) generatedComponent()).injectCollectionDetailFragment((CollectionDetailFragment) this);
  }
}

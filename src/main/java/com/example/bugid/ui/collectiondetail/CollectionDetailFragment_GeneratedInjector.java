/*
 * Declares the single entry point that takes a CollectionDetailFragment to be injected.
 */
package com.example.bugid.ui.collectiondetail;

public interface CollectionDetailFragment_GeneratedInjector {
  void injectCollectionDetailFragment(CollectionDetailFragment collectionDetailFragment);
}

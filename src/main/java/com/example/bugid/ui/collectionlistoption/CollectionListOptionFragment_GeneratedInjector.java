/*
 * Declares the single entry point that takes a CollectionListOptionFragment to be injected.
 */
package com.example.bugid.ui.collectionlistoption;

public interface CollectionListOptionFragment_GeneratedInjector {
  void injectCollectionListOptionFragment(CollectionListOptionFragment collectionListOptionFragment);
}

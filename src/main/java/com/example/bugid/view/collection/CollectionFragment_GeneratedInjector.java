/*
 * Declares one method that receives a CollectionFragment for dependency injection.
 */
package com.example.bugid.view.collection;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}

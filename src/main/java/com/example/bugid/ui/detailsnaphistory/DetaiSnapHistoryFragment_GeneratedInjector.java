/*
 * Declares one method that takes a DetaiSnapHistoryFragment instance for dependency injection.
 */
package com.example.bugid.ui.detailsnaphistory;

public interface DetaiSnapHistoryFragment_GeneratedInjector {
  void injectDetaiSnapHistoryFragment(DetaiSnapHistoryFragment detaiSnapHistoryFragment);
}

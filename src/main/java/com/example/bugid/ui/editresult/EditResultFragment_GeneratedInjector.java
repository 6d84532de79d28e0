/*
 * Declares one method that takes an EditResultFragment instance for dependency injection.
 */
package com.example.bugid.ui.editresult;

public interface EditResultFragment_GeneratedInjector {
  void injectEditResultFragment(EditResultFragment editResultFragment);
}

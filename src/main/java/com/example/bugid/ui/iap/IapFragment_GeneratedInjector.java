/*
 * Declares one method that takes an IapFragment instance for dependency injection.
 */
package com.example.bugid.ui.iap;

public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment iapFragment);
}

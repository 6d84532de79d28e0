/*
 * Declares one method that receives an IapNewFragment for dependency injection.
 */
package com.example.bugid.ui.iapnew;

public interface IapNewFragment_GeneratedInjector {
  void injectIapNewFragment(IapNewFragment iapNewFragment);
}

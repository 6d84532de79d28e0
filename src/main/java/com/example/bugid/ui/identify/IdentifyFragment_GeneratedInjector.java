/*
 * Declares one method that receives an IdentifyFragment for dependency injection.
 */
package com.example.bugid.ui.identify;

public interface IdentifyFragment_GeneratedInjector {
  void injectIdentifyFragment(IdentifyFragment identifyFragment);
}

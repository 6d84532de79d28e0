/*
 * Declares one method that takes a HomeFragment instance for dependency injection.
 */
package com.example.bugid.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

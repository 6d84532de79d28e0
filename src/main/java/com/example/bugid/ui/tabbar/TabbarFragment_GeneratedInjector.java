/*
 * Declares one method that receives a TabbarFragment for dependency injection.
 */
package com.example.bugid.ui.tabbar;

public interface TabbarFragment_GeneratedInjector {
  void injectTabbarFragment(TabbarFragment tabbarFragment);
}

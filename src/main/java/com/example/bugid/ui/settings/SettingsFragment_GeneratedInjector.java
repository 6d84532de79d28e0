/*
 * Declares one method that receives a SettingsFragment for dependency injection.
 */
package com.example.bugid.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

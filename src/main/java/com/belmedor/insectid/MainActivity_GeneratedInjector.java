package com.belmedor.insectid;

/**
 * Hilt's component implements this to fill the injected fields of MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

/*
 * Declares one members-injection method; SingletonC inherits it, so the root component fills an
 * MVVMApplication's injected fields.
 */
package com.belmedor.insectid.di;

public interface MVVMApplication_GeneratedInjector {
  void injectMVVMApplication(MVVMApplication mvvmApplication);
}

/*
 * Holds no state or behavior; only a public no-argument constructor is declared.
 */
package com.belmedor.insectid.di;

public final class MVVMApplication_ComponentTreeDeps {
  public MVVMApplication_ComponentTreeDeps() {
  }
}

// Stand-in for IronSource mediation (InitializationListener): implemented by AdHelper.kt, which
// does not pass itself to init; the stand-in never calls it.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}

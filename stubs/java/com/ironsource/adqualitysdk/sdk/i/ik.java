// Stand-in for IronSource ad-quality SDK type ik: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

abstract class ik implements Runnable {
    public abstract void ﻐ() throws Exception;

    @Override
    public void run() {
    }
}

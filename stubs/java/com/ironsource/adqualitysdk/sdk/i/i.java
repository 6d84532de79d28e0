// Stand-in for IronSource ad-quality SDK type i: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

final class i {
    static final Object ﾒ = new Object();
    static int ﻐ;
}

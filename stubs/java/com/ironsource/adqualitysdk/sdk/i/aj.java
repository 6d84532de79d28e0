// Stand-in for IronSource ad-quality SDK type aj: only the members ag.java and ag$5.java use; does nothing.
package com.ironsource.adqualitysdk.sdk.i;

class aj {
}

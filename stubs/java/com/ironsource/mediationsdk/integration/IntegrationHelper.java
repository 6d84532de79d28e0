// Stand-in for IronSource mediation (IntegrationHelper): the integration check, which has
// nothing to check here.
package com.ironsource.mediationsdk.integration;

import android.content.Context;

public final class IntegrationHelper {
    private IntegrationHelper() {}

    public static void validateIntegration(Context context) {}
}

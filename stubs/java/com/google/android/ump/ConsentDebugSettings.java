// Stand-in for Google UMP (ConsentDebugSettings): only the parameter type of
// ConsentRequestParameters.Builder.setConsentDebugSettings, which ConsentHelper.kt passes null.
package com.google.android.ump;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {}
}

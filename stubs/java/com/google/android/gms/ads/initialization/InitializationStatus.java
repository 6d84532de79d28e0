// Stand-in for Google Mobile Ads (InitializationStatus): handed to the initialize callback;
// ConsentHelper.kt reads nothing from it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

// Stand-in for IronSource mediation (AdInfo): the ad description passed to the LevelPlay
// listeners; AdHelper.kt reads nothing from it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}

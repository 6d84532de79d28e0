// Stand-in for IronSource mediation (Placement): the rewarded placement passed to the LevelPlay
// rewarded listener; AdHelper.kt reads nothing from it.
package com.ironsource.mediationsdk.model;

public class Placement {
}

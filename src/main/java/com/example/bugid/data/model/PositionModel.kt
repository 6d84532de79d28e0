/*
 * Holds mutable button X and Y coordinates, both starting at zero.
 */
package com.example.bugid.data.model

class PositionModel {
    var buttonX: Float = 0f
    var buttonY: Float = 0f
}

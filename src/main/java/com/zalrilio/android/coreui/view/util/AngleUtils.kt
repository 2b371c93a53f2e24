/*
 * Subtracts an offset from an angle, adding a full turn when the angle does not exceed the offset.
 */
package com.zalrilio.android.coreui.view.util

fun PolarRadian.normalizeAngle(offsetRadian: Float): PolarRadian {
    val angle = when {
        radians > offsetRadian -> radians - offsetRadian
        else -> radians - offsetRadian + 2 * Math.PI.toFloat()
    }

    return PolarRadian(angle)
}

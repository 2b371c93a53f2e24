/*
 * Float-radian angle wrapper; converting to degrees rounds to the nearest whole degree, so 1
 * radian becomes 57.
 */
package com.zalrilio.android.coreui.view.util

import kotlin.math.PI
import kotlin.math.roundToInt

@JvmInline
value class PolarRadian(val radians: Float) {
    fun toDegrees(): PolarDegree = PolarDegree((radians * 180 / PI.toFloat()).roundToInt())
}

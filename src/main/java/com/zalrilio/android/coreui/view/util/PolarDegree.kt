/*
 * Integer-degree angle wrapper; converting to radians multiplies by π/180, so 180 becomes about
 * 3.1416.
 */
package com.zalrilio.android.coreui.view.util

import kotlin.math.PI

@JvmInline
value class PolarDegree(val degrees: Int) {
    fun toRadian(): PolarRadian = PolarRadian(degrees * PI.toFloat() / 180)
}

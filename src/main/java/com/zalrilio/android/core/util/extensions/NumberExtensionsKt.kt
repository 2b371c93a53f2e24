/*
 * Forces a number's sign by multiplying its absolute value by a Sign's value, 1 or -1.
 */
package com.zalrilio.android.core.util.extensions

import kotlin.math.abs

fun Float.applySignFloat(sign: Sign): Float = sign.value * abs(this)

fun Long.applySignLong(sign: Sign): Long = sign.value * abs(this)

fun Float.toNegativeFloat(): Float = this.applySignFloat(Sign.NEGATIVE)

fun Long.toNegativeLong(): Long = this.applySignLong(Sign.NEGATIVE)

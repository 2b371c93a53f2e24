/*
 * Pairs two packed ARGB colour ints, both defaulting to Color.WHITE.
 */
package com.zalrilio.android.mate.ui.blur

import android.graphics.Color

internal data class PrincipalColors(val firstColor :Int= Color.WHITE,val secondColor:Int= Color.WHITE)

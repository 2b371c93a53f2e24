/*
 * Enumerates three badges. Each one pairs a numeric position from 1 to 3 with a text color
 * resource and an icon drawable resource.
 */
package com.zalrilio.android.fci.recipe.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.fci.R
import com.zalrilio.android.coreui.R as RB

enum class BadgeItem(
    val position: Int,
    @ColorRes
    val textColor: Int,
    @DrawableRes
    val resIcon: Int
) {
    FIRST(1, RB.color.p0, R.drawable.b_fci),
    SECOND(2, RB.color.p0, R.drawable.c_fci),
    THIRD(3, RB.color.p0, R.drawable.d),
}

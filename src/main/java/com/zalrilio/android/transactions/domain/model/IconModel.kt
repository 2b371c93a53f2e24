/*
 * Describes an icon as a drawable resource, an optional tint color resource, and width and height
 * dimension resource ids that default to the same value.
 */
package com.zalrilio.android.transactions.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R
import com.intuit.sdp.R.dimen as sdp

data class IconModel(
    @DrawableRes val drawable: Int,
    @ColorRes val color: Int? = R.color.icon_default,
    val width: Int = sdp._20sdp,
    val height: Int = sdp._20sdp
)

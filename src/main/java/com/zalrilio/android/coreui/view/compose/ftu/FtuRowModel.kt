/*
 * Data for one row: a drawable icon resource, a title and a subtitle.
 */
package com.zalrilio.android.coreui.view.compose.ftu

import androidx.annotation.DrawableRes

data class FtuRowModel(
    @DrawableRes val icon: Int,
    val title: String,
    val subTitle: String,
)

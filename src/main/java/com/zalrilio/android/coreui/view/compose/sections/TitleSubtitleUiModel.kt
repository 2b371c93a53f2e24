/*
 * Holds the title, subtitle, drawable resource and optional tint that TitleSubtitleSection stacks
 * into a header.
 */
package com.zalrilio.android.coreui.view.compose.sections

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ColorFilter

data class TitleSubtitleUiModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val icon: Int,
    val imageColorFilter: ColorFilter? = null,
)

/*
 * Parcelable description of one detail row: title, description and accessibility text, plus color
 * and drawable resource IDs with defaults and a tooltip toggle, so it can travel in a Bundle.
 */
package com.zalrilio.android.coreui.view.compose.detail_section

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R
import kotlinx.parcelize.Parcelize

/**
 * Only title, description and contentDescription lack defaults; tooltipDescription may stay null
 * while showTooltip defaults to true.
 */
@Parcelize
data class DetailRowModel(
    @DrawableRes val tooltipIcon: Int = R.drawable.tooltip_icon,
    @ColorRes val tooltipIconColor: Int = R.color.tooltip_icon,
    @ColorRes val titleColor: Int = R.color.detail_row_title,
    @ColorRes val descriptionColor: Int = R.color.detail_row_description,
    @ColorRes val tooltipDescriptionColor: Int = R.color.tooltip_description,
    @ColorRes val dividerColor: Int = R.color.detail_row_divider,
    val title: String,
    val description: String,
    val contentDescription: String,
    val tooltipDescription: String? = null,
    val showTooltip: Boolean = true
): Parcelable

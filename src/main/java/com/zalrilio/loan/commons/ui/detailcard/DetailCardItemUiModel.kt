/*
 * Data for one card row: label, value text and optional tooltip.
 */
package com.zalrilio.loan.commons.ui.detailcard

data class DetailCardItemUiModel(
    val labelId: Int,
    val value: String,
    val tooltipTextId: Int? = null,
    val showSmallTextSize: Boolean = false
)

package com.zalrilio.loan.commons.ui.detailcard

/**
 * As a data class, items with equal fields compare equal.
 */
data class DetailCardItemUiModel(
    val label: Int,
    val value: String,
    val tooltipTextId: Int? = null,
    val isSmallerTextSize: Boolean = false
)

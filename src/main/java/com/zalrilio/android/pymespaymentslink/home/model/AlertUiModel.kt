/*
 * Holds alert settings. The icon defaults to the platform alert drawable and the option defaults
 * to MONEY_BACK.
 */
package com.zalrilio.android.pymespaymentslink.home.model

data class AlertUiModel(
    val title: Int,
    val message: Int,
    val icon: Int = android.R.drawable.ic_dialog_alert,
    val option: PymesDetailOption = PymesDetailOption.MONEY_BACK,
    val positiveText: Int,
    val negativeText: Int
)

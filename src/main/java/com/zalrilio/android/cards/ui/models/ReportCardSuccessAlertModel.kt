/*
 * Both buttons default to null, so an alert can be built from just title and description.
 */
package com.zalrilio.android.cards.ui.models

data class ReportCardSuccessAlertModel(
    val title: String,
    val description: String,
    val firstButton: ReportCardSuccessAlertButtonModel? = null,
    val secondButton: ReportCardSuccessAlertButtonModel? = null
)

/*
 * Pairs a button's label with the action it triggers.
 */
package com.zalrilio.android.cards.ui.models

data class ReportCardSuccessAlertButtonModel(
    val text: String,
    val action: ReportCardSuccessAlertAction
)

/*
 * Carries the statement header's display state: date texts as Spannable, several items wrapped in
 * Event, and plain flags and strings.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

import android.text.Spannable

import com.zalrilio.android.core.util.event.Event

/**
 * Every field defaults to null, so a caller can build one by naming only the fields it sets and
 * leaving the rest null.
 */
data class StatementHeaderUiModel(
    val showLoading: Boolean? = null,
    val showDaysLeftToClose: Spannable? = null,
    val showPaymentDate: Spannable? = null,
    val showCardDescriptionModel: Event<CardDescriptionModel>? = null,
    val shouldEnablePayButton: Boolean? = null,
    val showStatementHeaderBackground: StatementHeaderBackground? = null,
    val showTitle: String? = null,
    val showPayButtonLabel: Event<String>? = null,
    val shouldShowPayButton: Event<Boolean>? = null,
    val showExtraWarningLabelOrHideIfNull: Event<String>? = null,
)

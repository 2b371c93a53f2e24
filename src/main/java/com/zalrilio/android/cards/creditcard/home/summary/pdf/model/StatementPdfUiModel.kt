/*
 * Describes the statement PDF screen state as one-shot events for loading, showing the PDF, errors
 * and modals.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The first three fields default to null, but `showSuccessModal` and `showErrorModal` have no
 * default and must always be passed.
 */
data class StatementPdfUiModel(
    val showLoading: Event<Boolean>? = null,
    val showPdf: Event<String>? = null,
    val showErrorsAndDismiss: Event<List<ServerError>>? = null,
    val showSuccessModal: Event<String>?,
    val showErrorModal: Event<String>?,
)

/*
 * Carries the summary screen's state in one immutable value. Only `showLoading` is required;
 * error, share-success, month-selector and year-list fields default to null when this state
 * carries none.
 */
package com.zalrilio.android.summary.savingsaccount.ui.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummarySentModel
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummaryYear

internal data class SavingsAccountSummaryUiModel(
    val showLoading: Boolean,
    val showError: Event<List<ServerError>>? = null,
    val showShareSuccess: Event<SavingsAccountSummarySentModel>? = null,
    val monthSelectorUi: MonthSelectorUiModel? = null,
    val showSavingsAccountSummaryYears: List<SavingsAccountSummaryYear>? = null,
)

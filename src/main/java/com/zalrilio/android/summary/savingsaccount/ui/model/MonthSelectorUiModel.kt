/*
 * Holds the month selector's state: the selectable months and a `NullModel` event that asks for
 * the selector to be hidden.
 */
package com.zalrilio.android.summary.savingsaccount.ui.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.summary.savingsaccount.model.SelectableMonth

internal data class MonthSelectorUiModel(
    val months: List<SelectableMonth>? = null,
    val hideMonthSelector: Event<NullModel>? = null,
)

/*
 * Screen state: a loading flag and an optional breakdown event, both empty by default.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.model

import com.zalrilio.android.core.util.event.Event

data class BreakdownUiModel(
    val showLoading: Boolean = false,
    val showBreakdown: Event<BreakdownDataModel>? = null
)

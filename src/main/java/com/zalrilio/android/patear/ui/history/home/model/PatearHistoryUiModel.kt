/*
 * Holds one state of the history screen: list items, server errors, and loading and empty-state
 * markers as nullable fields, plus a detail model wrapped in an Event.
 */
package com.zalrilio.android.patear.ui.history.home.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.domain.model.history.PatearHistoryDetailModel
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem

data class PatearHistoryUiModel(
    val history: List<PatearHistoryHomeItem>?,
    val error: List<ServerError>?,
    val loading: NullModel?,
    val detail: Event<PatearHistoryDetailModel?>,
    val emptyState: NullModel?
)

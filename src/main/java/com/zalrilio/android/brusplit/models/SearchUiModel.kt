/*
 * Holds a search screen's loading, empty and success state, plus an error event that is exposed
 * only while unconsumed.
 */
package com.zalrilio.android.brusplit.models

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class SearchUiModel(
    val showLoading: Boolean,
    private val showError: Event<List<ServerError>>?,
    val showEmptyState: Boolean,
    val showSuccess: Event<SearchListUiModel>?
) {
    /**
     * Returns the error event only when it is present and not yet consumed, otherwise null.
     */
    fun getShowError() = if (showError != null && !showError.isConsumed()) {
        showError
    } else {
        null
    }
}

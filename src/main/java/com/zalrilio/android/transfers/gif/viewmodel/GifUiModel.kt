/*
 * Immutable snapshot of the GIF screen state: a loading flag plus an optional error or success
 * list, each wrapped in Event.
 */
package com.zalrilio.android.transfers.gif.viewmodel

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transfers.gif.model.TransactionGif

data class GifUiModel(
    val showLoading: Boolean = false,
    val showError: Event<List<ServerError>>? = null,
    val showSuccess: Event<List<TransactionGif>>? = null
)

/*
 * Holds the UI state for the QR first-use screen: optional one-shot events for loading, terms,
 * success and errors.
 */
package com.zalrilio.android.pymes_qr.ftu.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class FtuQrUiModel(
    val showLoading: Event<Boolean>?,
    val showTyC: Event<String>?,
    val showSuccess: Event<String>?,
    val showError: Event<List<ServerError>>?
)

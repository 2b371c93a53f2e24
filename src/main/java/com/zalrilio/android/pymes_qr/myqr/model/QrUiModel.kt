/*
 * One-shot QR screen events, each consumed once: loading, server errors, a first-time signal
 * carrying no data, and the QR URL.
 */
package com.zalrilio.android.pymes_qr.myqr.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class QrUiModel(
    val showLoading: Event<Boolean>?,
    val serverErrors: Event<List<ServerError>?>,
    val showFtu: Event<NullModel>?,
    val qrUrl: Event<String>?
)

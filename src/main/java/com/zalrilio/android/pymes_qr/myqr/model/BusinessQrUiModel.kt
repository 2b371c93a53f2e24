/*
 * Carries one-shot UI events for a business QR screen: loading, server errors, commission text, a
 * printable URI and print errors.
 */
package com.zalrilio.android.pymes_qr.myqr.model

import android.net.Uri
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class BusinessQrUiModel(
    val showLoading: Event<Boolean>?,
    val showErrors: Event<List<ServerError>?>,
    val qrCommission: Event<String>?,
    val printQr: Event<Uri>?,
    val printQrError: Event<String>?
)

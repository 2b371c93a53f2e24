/*
 * Holds one snapshot of the certificate screen's output, where each field is an optional one-shot
 * Event that is null when the snapshot does not carry it.
 */
package com.zalrilio.android.certificates.ui.viewmodel

import android.content.Intent
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CertificateUiModel(
    val showSign: Event<Boolean>? = null,
    val htmlContent: Event<String>? = null,
    val dateString: Event<String>? = null,
    val shareIntent: Event<Intent>? = null,
    val showError: Event<List<ServerError>>? = null,
)

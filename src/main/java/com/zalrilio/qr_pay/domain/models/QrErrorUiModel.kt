/*
 * Pairs the retry and hide events for a QR error; onRetryAsContentIfNotConsumed returns the same
 * onRetry event.
 */
package com.zalrilio.qr_pay.domain.models

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class QrErrorUiModel(
    val onRetry: Event<NullModel>,
    val hide: Event<NullModel>,
) {
    val onRetryAsContentIfNotConsumed: Event<NullModel>
        get() = onRetry
}

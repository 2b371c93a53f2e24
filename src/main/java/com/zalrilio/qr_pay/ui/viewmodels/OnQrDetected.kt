/*
 * Routes a scanned string: a valid CBU is tracked and emitted to the UI, and anything else is
 * resolved as a retryable QR.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.qr_pay.tracking.QrEvent
import kotlinx.coroutines.delay

internal suspend fun PreviewQrViewModel.handleQrDetected(qr: String) {
    try {
        waitingForOrder = false
        emitMiQrUiState(error = NullModel())
        val isValidCbu = isValidCBUUseCase.isValidCbu(cbu = qr)
        if (isValidCbu) {
            qrSender.send(QrEvent.TrackQrBruScanned)
            emitMiQrUiState(qrCbuEvent = NullModel(), cbu = qr)
        } else {
            setRetryAction { onQrDetectedRetry(qr) }
            resolveQr(qr)
        }
        // Keeps new detections blocked at least 1.5 s after handling.
        delay(1500L)
    } finally {
        // Allows the next QR detection once this one is handled
        qrDetectionInProgress.set(false)
    }
}

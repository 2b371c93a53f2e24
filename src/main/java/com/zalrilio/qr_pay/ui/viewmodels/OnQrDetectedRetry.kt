/*
 * Retries QR resolution with the same string, skipping the CBU check.
 */
package com.zalrilio.qr_pay.ui.viewmodels

internal suspend fun PreviewQrViewModel.onQrDetectedRetry(qr: String) {
    resolveQr(qr)
}

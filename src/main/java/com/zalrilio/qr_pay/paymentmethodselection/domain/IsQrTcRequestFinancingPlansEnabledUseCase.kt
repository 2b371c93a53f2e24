/*
 * Reads a remote-config boolean. When it is false, credit card options whose financing plans would
 * need a server query are left out of the selectable payment methods.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsQrTcRequestFinancingPlansEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    suspend operator fun invoke(): Boolean =
        remoteConfigProvider.fetchBoolean(QR_TC_REQUEST_FINANCING_PLANS_ENABLED)

    companion object {
        private const val QR_TC_REQUEST_FINANCING_PLANS_ENABLED = "QR_TC_REQUEST_FINANCING_PLANS_ENABLED"
    }
}

/*
 * Turns the pending scheduled payment fetch into a LastStatementConfig case for the caller to
 * branch on. A Result.Error from the API is returned unchanged.
 */
package com.zalrilio.android.cards.creditcard.paysummary.domain

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PendingScheduledPaymentStatus
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.paysummary.data.PendingScheduledPaymentApi
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetLastStatementConfigUsecase(private val pendingScheduledPaymentApi: PendingScheduledPaymentApi) {
    suspend fun getLastStatementConfig(): Result<LastStatementConfig> {
        val result = pendingScheduledPaymentApi.fetchPendingScheduledPayment()
        return when (result) {
            is Result.Success -> {
                val payment = result.data.pendingScheduledPayment
                // A null payment maps to ThereIsNoStatementYet. PENDING maps to
                // WillBePayedAutomatically, carrying the payment, and CANCELLED maps to
                // AutomaticPaymentIsStoppedJustForThisStatement. Any other status also falls back
                // to ThereIsNoStatementYet. For example, a payment with status CANCELLED yields
                // the stopped case and does not keep the payment.
                val lastStatementConfig: LastStatementConfig = when (payment) {
                    null -> {
                        LastStatementConfig.ThereIsNoStatementYet
                    }
                    else -> if (payment.status == PendingScheduledPaymentStatus.PENDING) {
                            LastStatementConfig.WillBePayedAutomatically(pendingScheduledPayment = payment)
                    } else if (payment.status == PendingScheduledPaymentStatus.CANCELLED) {
                        LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement
                    } else {
                        LastStatementConfig.ThereIsNoStatementYet
                    }
                }
                lastStatementConfig.toSuccess()
            }
            is Result.Error -> result
        }
    }
}

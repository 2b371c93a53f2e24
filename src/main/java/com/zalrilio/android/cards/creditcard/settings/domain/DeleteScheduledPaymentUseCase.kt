/*
 * Domain entry point for cancelling a scheduled payment. It adds no logic: it passes the id to the
 * payment settings repository and returns that call's result.
 */
package com.zalrilio.android.cards.creditcard.settings.domain

import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsRepository

class DeleteScheduledPaymentUseCase(creditCardPaymentSettingsRepository: CreditCardPaymentSettingsRepository) {
    private val repository = creditCardPaymentSettingsRepository
    suspend fun deleteScheduledPayment(id: Long) = repository.deleteScheduledPayment(id)
}

/*
 * Domain entry point for changing the card payment settings. It passes the payment option and the
 * days after closing date unchanged to the repository, while the mutation types that count as
 * NonNegativeInteger.
 */
package com.zalrilio.android.cards.creditcard.settings.domain

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsRepository

class UpdatePaymentSettingsUseCase(creditCardPaymentSettingsRepository: CreditCardPaymentSettingsRepository) {
    private val repository = creditCardPaymentSettingsRepository
    suspend fun updatePaymentSettings(paymentOption: PaymentOption, daysAfterClosingDate: Int) = repository.updatePaymentSettings(paymentOption, daysAfterClosingDate)
}

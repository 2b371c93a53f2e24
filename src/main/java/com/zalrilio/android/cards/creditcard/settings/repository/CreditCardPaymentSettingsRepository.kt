/*
 * Sends payment-setting changes and scheduled-payment deletions to the API and, when a call
 * succeeds, pushes the resulting settings into the shared local flow. Callers of observeSettings
 * see these pushes, starting from null until the first successful call. Each method returns the
 * API result unchanged, whether it succeeded or not.
 */
package com.zalrilio.android.cards.creditcard.settings.repository

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettingsConfig
import com.zalrilio.android.cards.creditcard.settings.data.PaymentSettingsApi
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import kotlinx.coroutines.flow.Flow

class CreditCardPaymentSettingsRepository(
    private val api: PaymentSettingsApi,
    creditCardPaymentSettingsLocalSourceProvider: CreditCardPaymentSettingsLocalSourceProvider
) {

    private val localSource = creditCardPaymentSettingsLocalSourceProvider.localSource

    suspend fun updatePaymentSettings(
        paymentOption: PaymentOption,
        daysAfterClosingDate: Int,
    ): Result<Boolean> {
        val response = api.updatePaymentSettings(paymentOption, daysAfterClosingDate)
        // Only a success updates the flow; on failure observers keep the previous value and the
        // failure goes back to the caller.
        if (response is Result.Success<*>) {
            localSource.settingsFlow.emit(
                (PaymentSettingsConfig(
                        PaymentSettings(
                            paymentOption,
                            daysAfterClosingDate
                        )
                    )).toSuccess()
            )
        }
        return response
    }

    fun observeSettings(): Flow<Result<PaymentSettingsConfig>?> = localSource.settingsFlow

    suspend fun deleteScheduledPayment(id: Long): Result<Boolean> {
        val result = api.deleteScheduledPayment(id)
        if (result is Result.Success) {
            // A successful deletion publishes a config holding null settings, replacing any
            // settings saved earlier.
            localSource.settingsFlow.emit(
                (PaymentSettingsConfig(null)).toSuccess()
            )
        }
        return result
    }
}

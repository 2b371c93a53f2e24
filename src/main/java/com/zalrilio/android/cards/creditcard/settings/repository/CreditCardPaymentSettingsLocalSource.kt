package com.zalrilio.android.cards.creditcard.settings.repository

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettingsConfig
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.MutableStateFlow

// Holds the latest saved payment settings so observers see updates made by the repository.
object CreditCardPaymentSettingsLocalSource {
    /**
     * Null until a save or delete succeeds; the single shared instance lets every observer see the
     * same latest value.
     */
    val settingsFlow = MutableStateFlow<Result<PaymentSettingsConfig>?>(null)
}

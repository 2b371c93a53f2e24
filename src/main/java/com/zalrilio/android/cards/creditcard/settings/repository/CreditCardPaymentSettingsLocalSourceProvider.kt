/*
 * Returns the one shared local source, so every repository shares a single settings flow.
 */
package com.zalrilio.android.cards.creditcard.settings.repository

class CreditCardPaymentSettingsLocalSourceProvider {
    val localSource: CreditCardPaymentSettingsLocalSource
        get() = CreditCardPaymentSettingsLocalSource
}

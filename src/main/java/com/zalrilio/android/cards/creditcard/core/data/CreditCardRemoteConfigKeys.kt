/*
 * Maps each credit card feature flag to its remote config key string.
 */
package com.zalrilio.android.cards.creditcard.core.data

enum class CreditCardRemoteConfigKeys(val key: String) {
    EXTENSIONS_ENABLED("CREDIT_CARD_EXTENSIONS_ENABLED")
}

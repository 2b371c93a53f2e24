/*
 * Gives exchange adapters a two-state enabled flag, with helpers that compare against each
 * constant.
 */
package com.zalrilio.crypto.ui.models

enum class CryptoExchangeAdapterState {
    ENABLED,
    DISABLED;

    fun isDisabled(): Boolean = this == DISABLED

    fun isEnabled(): Boolean = this == ENABLED
}

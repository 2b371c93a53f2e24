package com.zalrilio.crypto.ui.models

enum class CryptoExchangeAdapterState {
    ENABLED,
    DISABLED;

    /**
     * With only two values, isDisabled is always the opposite of isEnabled.
     */
    val isDisabled: Boolean
        get() = this == DISABLED

    val isEnabled: Boolean
        get() = this == ENABLED
}

/*
 * Tells apart no loading, loading on the button, and loading while an order is recreated.
 */
package com.zalrilio.crypto.ui.models

enum class CryptoExchangeSummaryLoading {
    NO_LOADING,
    BUTTON_LOADING,
    RECREATE_ORDER_LOADING
}

/*
 * Four item kinds: buying or selling dollars, each either plain or MEP.
 */
package com.zalrilio.android.exchange.model

enum class ItemType() {
    BUY_DOLLAR_MEP,
    SELL_DOLLAR_MEP,
    BUY_DOLLAR,
    SELL_DOLLAR
}

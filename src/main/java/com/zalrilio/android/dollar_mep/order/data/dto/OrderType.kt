/*
 * Gson matches BUY or SELL to an order's type by constant name.
 */
package com.zalrilio.android.dollar_mep.order.data.dto

enum class OrderType {
    BUY,
    SELL
}

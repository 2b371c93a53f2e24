/*
 * Two kinds of history listing: transactions or orders that are still active.
 */
package com.zalrilio.android.exchange.model

enum class HistoricalType {
    TRANSACTIONS,
    ACTIVE_ORDERS
}

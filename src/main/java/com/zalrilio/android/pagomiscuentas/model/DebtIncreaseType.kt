package com.zalrilio.android.pagomiscuentas.model

/**
 * Determines the status of the bill.
 */
enum class DebtIncreaseType {
    INCREASED,
    DECREASED,
    SAME,
    UNAVAILABLE,
    FIRST_TIME,
}

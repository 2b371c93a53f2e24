package com.zalrilio.android.brusplit.data.api.dtos

/**
 * The type of a group payment, which can be either a cash or a transfer payment.
 */
enum class GroupPaymentType {
    /**
     * The payment has been made via bank transfer.
     */
    TRANSFER,

    /**
     * The payment has been made in cash.
     */
    CASH
}

/*
 * The five status values a pending scheduled payment can report.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

enum class PendingScheduledPaymentStatus {
    CANCELLED,
    PENDING,
    DONE,
    ERROR,
    IN_PROGRESS
}

/*
 * Sealed set of payment-link analytics events. When tracked, each one calls exactly one matching
 * PaymentLinkTracker callback, so a sender can forward any of them without knowing its type.
 */
package com.zalrilio.android.pymespaymentslink.tracking.amplitude

import android.content.Context

import com.zalrilio.android.common.analytics.Trackable

sealed class PaymentLinkEvent : Trackable<PaymentLinkTracker> {

    /**
     * Carries the four values the creation callback needs. shouldSupportCreditCard is passed
     * through as the isCredit argument.
     */
    data class TrackPaymentLinkCreated(
            private val amount: Long,
            private val shouldSupportCreditCard : Boolean,
            private val installments: List<Int>,
            private val interests: List<Int>
    ) : PaymentLinkEvent() {
        override fun track(tracker: PaymentLinkTracker, context: Context) {
            tracker.onPaymentLinkCreated(amount, shouldSupportCreditCard, installments, interests)
        }
    }

    /**
     * Deletion and duplication carry no data, so each is a single shared object instead of a data
     * class.
     */
    object TrackPaymentLinkDeleted : PaymentLinkEvent() {
        override fun track(tracker: PaymentLinkTracker, context: Context) {
            tracker.onPaymentLinkDeleted()
        }
    }

    object TrackPaymentLinkDuplicated : PaymentLinkEvent() {
        override fun track(tracker: PaymentLinkTracker, context: Context) {
            tracker.onPaymentLinkDuplicated()
        }
    }
}

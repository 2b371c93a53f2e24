/*
 * Defines the credit card payment analytics events; given a CreditCardPaymentTracker, each event
 * calls the tracker method that matches it. The two payment events carry an amount and a payment
 * option and differ only in the CreditCardPaymentType they report. The option-choice event carries
 * no data and is a single object. Callers pass each event to track once per tracker, along with a
 * Context that none of these events reads.
 */
package com.zalrilio.android.cards.creditcard.home.summary.analytics

import android.content.Context

import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto
import com.zalrilio.android.common.analytics.Trackable

sealed class CreditCardPaymentEvent : Trackable<CreditCardPaymentTracker> {
    class AdvanceMoney(
        private val amountInCents: AmountInCents,
        private val paymentOption: PerformPaymentsParamsDto.PaymentOption
    ) : CreditCardPaymentEvent() {
        override fun track(tracker: CreditCardPaymentTracker, context: Context) {
            // Reports the amount as the raw cent count from AmountInCents, tagged as an
            // advancement.
            tracker.trackManualPayment(
                paymentOption,
                CreditCardPaymentType.ADVANCEMENT,
                amountInCents.cents
            )
        }

        /**
         * Value equality over amount and payment option, so two AdvanceMoney events with the same
         * amount and option are equal and hash alike, even though the class is not a data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdvanceMoney) return false

            if (amountInCents != other.amountInCents) return false
            if (paymentOption != other.paymentOption) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amountInCents.hashCode()
            result = 31 * result + paymentOption.hashCode()
            return result
        }

        override fun toString(): String {
            return "AdvanceMoney(amountInCents=$amountInCents, paymentOption=$paymentOption)"
        }
    }

    class PayDebt(
        private val amountInCents: AmountInCents,
        private val paymentOption: PerformPaymentsParamsDto.PaymentOption
    ) : CreditCardPaymentEvent() {
        override fun track(tracker: CreditCardPaymentTracker, context: Context) {
            tracker.trackManualPayment(
                paymentOption,
                CreditCardPaymentType.DEBT_PAYMENT,
                amountInCents.cents
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // PayDebt is final, so this check means a PayDebt never equals an AdvanceMoney with
            // the same fields.
            if (other !is PayDebt) return false

            if (amountInCents != other.amountInCents) return false
            if (paymentOption != other.paymentOption) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amountInCents.hashCode()
            result = 31 * result + paymentOption.hashCode()
            return result
        }

        override fun toString(): String {
            return "PayDebt(amountInCents=$amountInCents, paymentOption=$paymentOption)"
        }
    }

    object ChooseManualPaymentOption : CreditCardPaymentEvent() {
        override fun track(tracker: CreditCardPaymentTracker, context: Context) {
            tracker.trackChooseManualPaymentOption()
        }
    }
}

/*
 * Callbacks that each analytics backend implements for payment-link creation, deletion and
 * duplication. Events invoke them.
 */
package com.zalrilio.android.pymespaymentslink.tracking.amplitude

import com.zalrilio.android.common.analytics.Tracker

interface PaymentLinkTracker : Tracker {

    fun onPaymentLinkDuplicated()

    fun onPaymentLinkCreated(amount: Long, isCredit : Boolean, installments: List<Int>, percentage: List<Int>)

    fun onPaymentLinkDeleted()

}

/*
 * Wraps the pendingScheduledPayment field of the decoded creditCard object. The field is null when
 * the response carries no such payment.
 */
package com.zalrilio.android.cards.creditcard.paysummary.data.dto

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PendingScheduledPayment
import com.google.gson.annotations.SerializedName

class PendingScheduledPaymentDTO(@SerializedName("pendingScheduledPayment") val pendingScheduledPayment: PendingScheduledPayment?)

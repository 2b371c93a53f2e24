/*
 * Shape of the credit card entry returned by the payment mutation.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data.dto

import com.google.gson.annotations.SerializedName

data class PerformPaymentsReturnDto(@SerializedName("performPayment") val performPayment: String)

/*
 * Implements PaymentLinkTracker by logging named events on an Amplitude client. Only the creation
 * event carries a property set.
 */
package com.zalrilio.android.pymespaymentslink.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class PaymentLinkAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : PaymentLinkTracker {
    override fun onPaymentLinkDuplicated() {
        amplitudeClient.logEvent("Pymes: Payment Link Duplicated")
    }

    override fun onPaymentLinkCreated(amount: Long, isCredit: Boolean, installments: List<Int>, interests: List<Int>) {
        // Every property is sent as a string. Lists use Kotlin's toString form, so installments
        // [3, 6] is sent as "[3, 6]". The interests list goes under the key percentage.
        val builder = AmplitudePropertiesBuilder()
            .put("amount",amount.toString())
            .put("credit",isCredit.toString())
            .put("installments",installments.toString())
            .put("percentage", interests.toString())

        amplitudeClient.logEvent("Pymes: Payment Link Created", builder.getJson())
    }

    override fun onPaymentLinkDeleted() {
        amplitudeClient.logEvent("Pymes: Payment Link Deleted")
    }

}

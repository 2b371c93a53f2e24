/*
 * Sends MEP events to Firebase Analytics: each overridden method flattens its arguments into
 * string parameters with GoogleAnalyticsParametersBuilder, then logs them under an event name
 * passed through GoogleAnalyticsSanitizer. Booleans, numbers and enums are turned into text with
 * toString or name before they are put. The methods this class doesn't override keep the
 * interface's empty default bodies, so the FTU, requirements, historic, enter-amount and
 * failed-confirm events log nothing to Firebase.
 */
package com.zalrilio.android.dollar_mep.trackings

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.zalrilio.android.dollar_mep.order.data.dto.MepOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.google.firebase.analytics.FirebaseAnalytics

class MepFirebaseTracker(private val analytics: FirebaseAnalytics):MepTracker {

    /**
     * Every logEvent call routes its literal name, which contains spaces and a colon, through this
     * wrapper, so the name Firebase receives is the sanitizer's output rather than the literal.
     */
    private fun sanitizeEventName(eventName: String): String{
        return GoogleAnalyticsSanitizer.sanitize(eventName)
    }

    /**
     * The flag is sent as the text true or false, not as a boolean parameter.
     */
    override fun trackBuyMepTapped(isFeatureEnabled: Boolean) {
        val params = GoogleAnalyticsParametersBuilder()
            .putString("isFeatureEnabled", isFeatureEnabled.toString())
            .build()
        analytics.logEvent(sanitizeEventName("MEP: Buy MEP tapped"), params)
    }

    override fun trackSignup(success: Boolean, status: String, source: String) {
        val params = GoogleAnalyticsParametersBuilder()
            .putString("success", success.toString())
            .putString("status", status)
            .putString("source", source)
            .build()
        analytics.logEvent(sanitizeEventName("MEP: Signup"), params)
    }

    /**
     * Parameter keys mirror the DTO's field names. Amounts go through toString with no formatting,
     * so an enteredAmount of 150000 is sent as the text 150000, and currencies and the mode are
     * sent by enum name.
     */
    override fun trackPreviewOrderCreated(previewOrder: PreviewOrderDto, enteredAmount: Long, type: MepOperationMode) {
        val params = GoogleAnalyticsParametersBuilder()
            .putString("enteredAmount", enteredAmount.toString())
            .putString("estimatedAmountToBeDebited", previewOrder.estimatedAmountToBeDebited.toString())
            .putString("estimatedDebitCurrency", previewOrder.estimatedDebitCurrency.name)
            .putString("estimatedReceivedAmount", previewOrder.estimatedReceivedAmount.toString())
            .putString("estimatedReceivedCurrency", previewOrder.estimatedReceivedCurrency.name)
            .putString("bond", previewOrder.bond)
            .putString("type", type.name)
            .putString("orderId", previewOrder.id)
            .build()
        analytics.logEvent(sanitizeEventName("MEP: Preview Order Created"), params)
    }

    /**
     * Reports the confirmed order's requested, debited and estimated amounts, its rate, status,
     * type and id, plus the success flag, all as strings.
     */
    override fun trackConfirmOrder(confirmMepOrder: MepOrderDto, success: Boolean) {
        val params = GoogleAnalyticsParametersBuilder()
            .putString("enteredAmount", confirmMepOrder.investmentRequestedAmount.toString())
            .putString("debitedAmount", confirmMepOrder.debitedAmount.toString())
            .putString("currency", confirmMepOrder.currency.name)
            .putString("estimatedReceivedAmount", confirmMepOrder.estimatedReceivedAmount.toString())
            .putString("estimatedReceivedCurrency", confirmMepOrder.estimatedReceivedCurrency?.name ?: "")
            .putString("bond", confirmMepOrder.bond)
            .putString("estimatedExchangeRate", confirmMepOrder.estimatedExchangeRate.toString())
            .putString("status", confirmMepOrder.status.name)
            .putString("type", confirmMepOrder.type.name)
            .putString("orderId", confirmMepOrder.id)
            .putString("success", success.toString())
            .build()
        analytics.logEvent(sanitizeEventName("MEP: Preview Order Created"), params)
    }

    /**
     * Same shape as trackBuyMepTapped, but under its own event name.
     */
    override fun trackSellMepTapped(isFeatureEnabled: Boolean) {
        val params = GoogleAnalyticsParametersBuilder()
            .putString("isFeatureEnabled", isFeatureEnabled.toString())
            .build()
        analytics.logEvent(sanitizeEventName("MEP: Sell MEP tapped"), params)
    }
}

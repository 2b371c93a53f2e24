/*
 * Reports the same Cedears events as the AppsFlyer tracker, but to FirebaseAnalytics, using
 * matching labels and parameter keys. Each override passes its fixed label through
 * sanitizeEventName. Where the event carries data, it fills a GoogleAnalyticsParametersBuilder
 * with putString calls and passes the result of build to logEvent, and events without data pass
 * null instead. The only state is the injected analytics instance.
 */
package com.zalrilio.android.cedears.tracking.firebase

import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.cedears.tracking.CedearsTracker
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.google.firebase.analytics.FirebaseAnalytics

class CedearsFirebaseTracker(
    private val analytics: FirebaseAnalytics,
) : CedearsTracker {

    /**
     * Single path for event labels, so every event here is cleaned by the same
     * GoogleAnalyticsSanitizer call that the AppsFlyer tracker applies to its labels.
     */
    private fun sanitizeEventName(name: String): String = GoogleAnalyticsSanitizer.sanitize(name)

    override fun featureEntered() {
        analytics.logEvent(sanitizeEventName("CEDEARS: Feature Entered"), null)
    }

    override fun confirmOrder(params: CedearsTrackingParams, success: Boolean) {
        // Uses the same keys, in the same order, as buildEventParams in the AppsFlyer tracker,
        // plus a trailing success entry, so both backends receive matching parameter names. For
        // example, success = false arrives as the string "false".
        val eventParams = GoogleAnalyticsParametersBuilder()
            .putString("enteredAmount", params.enteredAmount.toString())
            .putString("nominalsEnteredCount", params.nominalsEnteredCount.toString())
            .putString("estimatedAmountToBeDebited", params.estimatedAmountToBeDebited.toString())
            .putString("estimatedAmountToBeCredited", params.estimatedAmountToBeCredited.toString())
            .putString("estimatedDebitCurrency", params.estimatedDebitCurrency)
            .putString("ticker", params.ticker)
            .putString("type", params.type.name)
            .putString("quantity", params.quantity.toString())
            .putString("orderId", params.orderId)
            .putString("success", success.toString())
            .build()

        analytics.logEvent(sanitizeEventName("CEDEARS: Confirm Order"), eventParams)
    }

    override fun tappedCategory(title: String) {
        // Even a single value goes through the builder, so this event's parameters take the same
        // built form as the order events.
        val eventParams = GoogleAnalyticsParametersBuilder()
            .putString("title", title)
            .build()

        analytics.logEvent(sanitizeEventName("CEDEARS: Tapped Category"), eventParams)
    }

    /**
     * Same parameter set as confirmOrder, without success. Change both builders together when a field is added or
     * renamed.
     */
    override fun previewOrderCreated(params: CedearsTrackingParams) {
        val eventParams = GoogleAnalyticsParametersBuilder()
            .putString("enteredAmount", params.enteredAmount.toString())
            .putString("nominalsEnteredCount", params.nominalsEnteredCount.toString())
            .putString("estimatedAmountToBeDebited", params.estimatedAmountToBeDebited.toString())
            .putString("estimatedAmountToBeCredited", params.estimatedAmountToBeCredited.toString())
            .putString("estimatedDebitCurrency", params.estimatedDebitCurrency)
            .putString("ticker", params.ticker)
            .putString("type", params.type.name)
            .putString("quantity", params.quantity.toString())
            .putString("orderId", params.orderId)
            .build()

        analytics.logEvent(sanitizeEventName("CEDEARS: Preview Order Created"), eventParams)
    }

    override fun tappedInvest() {
        // Passing null as parameters logs the event with no values attached, as featureEntered
        // also does.
        analytics.logEvent(sanitizeEventName("CEDEARS: Tapped Invest"), null)
    }
}

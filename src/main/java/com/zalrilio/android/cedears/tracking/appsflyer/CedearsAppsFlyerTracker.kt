/*
 * Reports Cedears feature events to AppsFlyer through the injected AppsFlyerLib and Context. Every
 * event label passes through GoogleAnalyticsSanitizer.sanitize before logEvent. The two order
 * events share the keys built by buildEventParams, and confirmOrder adds a success flag to them.
 */
package com.zalrilio.android.cedears.tracking.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.cedears.tracking.CedearsTracker
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer

class CedearsAppsFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context,
) : CedearsTracker {

    /**
     * Flattens the tracking params into string values. The numeric fields go through toString and
     * the enum through name, while the currency, ticker and order id go in as they are, which is
     * why the value type is String?.
     */
    private fun buildEventParams(params: CedearsTrackingParams): Map<String, String?> {
        return mapOf(
            "enteredAmount" to params.enteredAmount.toString(),
            "nominalsEnteredCount" to params.nominalsEnteredCount.toString(),
            "estimatedAmountToBeDebited" to params.estimatedAmountToBeDebited.toString(),
            "estimatedAmountToBeCredited" to params.estimatedAmountToBeCredited.toString(),
            "estimatedDebitCurrency" to params.estimatedDebitCurrency,
            "ticker" to params.ticker,
            "type" to params.type.name,
            "quantity" to params.quantity.toString(),
            "orderId" to params.orderId,
        )
    }

    override fun featureEntered() {
        appsFlyerLib.logEvent(context, GoogleAnalyticsSanitizer.sanitize("CEDEARS: Feature Entered"), null)
    }

    /**
     * The plus operator returns a new map with one more key, so for success = true the event
     * carries the nine order keys plus "success" to "true".
     */
    override fun confirmOrder(params: CedearsTrackingParams, success: Boolean) {
        appsFlyerLib.logEvent(
            context,
            GoogleAnalyticsSanitizer.sanitize("CEDEARS: Confirm Order"),
            buildEventParams(params) + ("success" to success.toString()),
        )
    }

    /**
     * The category title is sent unchanged under the single key title.
     */
    override fun tappedCategory(title: String) {
        appsFlyerLib.logEvent(
            context,
            GoogleAnalyticsSanitizer.sanitize("CEDEARS: Tapped Category"),
            mapOf("title" to title),
        )
    }

    override fun previewOrderCreated(params: CedearsTrackingParams) {
        appsFlyerLib.logEvent(
            context,
            GoogleAnalyticsSanitizer.sanitize("CEDEARS: Preview Order Created"),
            buildEventParams(params),
        )
    }

    override fun tappedInvest() {
        appsFlyerLib.logEvent(context, GoogleAnalyticsSanitizer.sanitize("CEDEARS: Tapped Invest"), null)
    }
}

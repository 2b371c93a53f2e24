/*
 * Sends FCI flow events to AppsFlyer. Each override runs the same event name text used by the
 * Amplitude tracker through sanitizeEventName, then logs it with the injected Context and an
 * optional map of values. Unlike the Amplitude tracker, values keep their Kotlin types and amounts
 * are sent unconverted. Nullable arguments are still placed in the map, so their keys appear with
 * null values. No state is kept beyond the library and the context.
 */
package com.zalrilio.android.fci.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer

class FciAppsFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context,
) : FciTracker {
    /**
     * Every event name passes through GoogleAnalyticsSanitizer before reaching AppsFlyer, so names
     * can be written here in readable form and are converted in one place.
     */
    private fun sanitizeEventName(eventName: String): String {
        return GoogleAnalyticsSanitizer.sanitize(eventName)
    }

    override fun trackFtuShown() {
        // null is passed as the value map for events that carry no properties.
        appsFlyerLib.logEvent(context, sanitizeEventName("FCI: FTU Shown"), null)
    }

    override fun trackInvestorTestStarted() {
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Investor Test Started"),
            null,
        )
    }

    override fun trackInvestorTestEnded(investorProfileTitle: String) {
        val eventValues = mapOf("investorProfileTitle" to investorProfileTitle)
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Investor Test Ended"),
            eventValues,
        )
    }

    override fun trackPreviewSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?
    ) {
        // The amount is put as the raw Long, so 12345 stays 12345 here, while the Amplitude
        // tracker sends "123.45". recipeId is put even when it is null.
        val eventValues = mapOf(
            "mutualFundId" to mutualFundId,
            "amount" to amount,
            "previewId" to previewId,
            "recipeId" to recipeId
        )
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Preview Subscription Order"),
            eventValues,
        )
    }

    override fun trackConfirmSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?,
        status: String
    ) {
        val eventValues = mapOf(
            "mutualFundId" to mutualFundId,
            "amount" to amount,
            "previewId" to previewId,
            "recipeId" to recipeId,
            "status" to status
        )
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Confirm Subscription Order"),
            eventValues,
        )
    }

    override fun trackPreviewRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?,
    ) {
        // Both the amount and percentage keys are always present. Whichever argument is null is
        // sent as a null value rather than left out.
        val eventValues = mapOf(
            "mutualFundId" to mutualFundId,
            "amount" to amount,
            "percentage" to percentage,
        )
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Preview Redemption Order"),
            eventValues,
        )
    }

    override fun trackConfirmRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?,
        status: String,
    ) {
        val eventValues = mapOf(
            "mutualFundId" to mutualFundId,
            "amount" to amount,
            "percentage" to percentage,
            "status" to status,
        )
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Confirm Redemption Order"),
            eventValues,
        )
    }

    override fun trackBrokerSignup(brokerId: String) {
        val eventValues = mapOf("brokerId" to brokerId)
        appsFlyerLib.logEvent(
            context,
            sanitizeEventName("FCI: Broker Signup"),
            eventValues,
        )
    }
}

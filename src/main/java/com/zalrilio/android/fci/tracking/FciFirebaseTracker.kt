/*
 * Sends FCI tracking calls to Firebase Analytics. Each overridden method builds a fixed event name
 * and runs it through GoogleAnalyticsSanitizer. It then gathers its arguments with
 * GoogleAnalyticsParametersBuilder and calls logEvent once. Events with no data are logged with a
 * null bundle. Optional arguments are added only when they are non-null, so their keys are absent
 * rather than empty. The page-entry and cancel-order calls are not overridden, so they fall
 * through to the interface's empty defaults.
 */
package com.zalrilio.android.fci.tracking

import com.zalrilio.android.common.analytics.google.GoogleAnalyticsParametersBuilder
import com.zalrilio.android.common.analytics.google.GoogleAnalyticsSanitizer
import com.google.firebase.analytics.FirebaseAnalytics

class FciFirebaseTracker(
    private val analytics: FirebaseAnalytics
) : FciTracker {
    /**
     * All event names pass through this one helper, so any change to the sanitizer's rules changes
     * every event name logged here.
     */
    private fun sanitizeEventName(eventName: String): String =
        GoogleAnalyticsSanitizer.sanitize(eventName)

    override fun trackFtuShown() {
        val eventName = sanitizeEventName("FCI: FTU Shown")
        // FirebaseAnalytics.logEvent accepts null parameters and logs the event with no extra
        // keys.
        analytics.logEvent(eventName, null)
    }

    override fun trackInvestorTestStarted() {
        val eventName = sanitizeEventName("FCI: Investor Test Started")
        analytics.logEvent(eventName, null)
    }

    override fun trackInvestorTestEnded(investorProfileTitle: String) {
        val eventName = sanitizeEventName("FCI: Investor Test Ended")
        val parameters = GoogleAnalyticsParametersBuilder()
            .putString("investorProfileTitle", investorProfileTitle)
            .build()

        analytics.logEvent(eventName, parameters)
    }

    override fun trackBrokerSignup(brokerId: String) {
        val eventName = sanitizeEventName("FCI: Broker Signup")
        val parameters = GoogleAnalyticsParametersBuilder()
            .putString("brokerId", brokerId)
            .build()

        analytics.logEvent(eventName, parameters)
    }

    override fun trackPreviewRedemptionOrder(mutualFundId: String, amount: Long?, percentage: Int?) {
        val eventName = sanitizeEventName("FCI: Preview Redemption Order")
        val parameters = GoogleAnalyticsParametersBuilder()
            .putString("mutualFundId", mutualFundId)
            .apply {
                amount?.let { putLong("amount", it) }
                // percentage is stored as a string while amount is stored as a long. For example,
                // amount 1500 and percentage 25 give amount=1500L and percentage="25".
                percentage?.let { putString("percentage", percentage.toString()) }
            }
            .build()

        analytics.logEvent(eventName, parameters)
    }

    override fun trackConfirmRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?,
        status: String
    ) {
        val eventName = sanitizeEventName("FCI: Confirm Redemption Order")
        // status is always present here, unlike amount and percentage, which appear only when the
        // caller supplied them.
        val parameters = GoogleAnalyticsParametersBuilder()
            .putString("mutualFundId", mutualFundId)
            .putString("status", status)
            .apply {
                amount?.let { putLong("amount", it) }
                percentage?.let { putString("percentage", it.toString()) }
            }
            .build()

        analytics.logEvent(eventName, parameters)
    }

    override fun trackPreviewSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?
    ) {
        val eventName = sanitizeEventName("FCI: Preview Subscription Order")
        val parameters = GoogleAnalyticsParametersBuilder()
            .putString("mutualFundId", mutualFundId)
            .putLong("amount", amount)
            .putString("previewId", previewId)
            .apply {
                // A null recipeId leaves the recipeId key out entirely instead of writing an empty
                // value.
                recipeId?.let { putString("recipeId", it) }
            }
            .build()

        analytics.logEvent(eventName, parameters)
    }

    override fun trackConfirmSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?,
        status: String
    ) {
        val eventName = sanitizeEventName("FCI: Confirm Subscription Order")
        val parameters = GoogleAnalyticsParametersBuilder()
            .putString("mutualFundId", mutualFundId)
            .putLong("amount", amount)
            .putString("previewId", previewId)
            .putString("status", status)
            .apply {
                // The same rule applies as in the preview event: amount, previewId and status are
                // always set, and recipeId only when it is present.
                recipeId?.let { putString("recipeId", it) }
            }
            .build()

        analytics.logEvent(eventName, parameters)
    }
}

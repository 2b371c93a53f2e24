/*
 * Reports steps of the FCI flow to Amplitude. Each FciTracker override logs one fixed event name
 * through the injected AmplitudeClient, and the overrides that take arguments first build a JSON
 * property object with AmplitudePropertiesBuilder. Every value is put as a string: money amounts
 * are divided by 100.0, and a nullable argument is added only when it is non-null, so an absent
 * value shows up as a missing key rather than a null one. The class holds no state besides the
 * client, so its methods can be called in any order.
 */
package com.zalrilio.android.fci.tracking

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class FciAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient,
) : FciTracker {

    override fun trackFtuShown() {
        // Events without arguments are logged by name alone, with no property object.
        amplitudeClient.logEvent("FCI: FTU Shown")
    }

    override fun trackInvestorTestStarted() {
        amplitudeClient.logEvent("FCI: Investor Test Started")
    }

    override fun trackInvestorTestEnded(investorProfileTitle: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("investorProfileTitle", investorProfileTitle)
            .getJson()
        amplitudeClient.logEvent("FCI: Investor Test Ended", properties)
    }

    override fun trackRecipeDetailOpened(recipeId: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("recipeId", recipeId)
            .getJson()
        amplitudeClient.logEvent("FCI: Recipe Detail Opened", properties)
    }

    override fun trackFundDetailOpened(mutualFundId: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("mutualFundId", mutualFundId)
            .getJson()
        amplitudeClient.logEvent("FCI: Fund Detail Opened", properties)
    }

    override fun trackInsertAmountScreen(isSubscription: Boolean) {
        // The flag is sent as the string "true" or "false", not as a JSON boolean.
        val properties = AmplitudePropertiesBuilder()
            .put("isSubscription", isSubscription.toString())
            .getJson()
        amplitudeClient.logEvent("FCI: Insert Amount Screen", properties)
    }

    override fun trackPreviewSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?,
    ) {
        // The Long amount is treated as hundredths. For example, 12345 / 100.0 = 123.45 is sent as
        // "123.45", while 100 is sent as "1.0" because Double.toString keeps one decimal place.
        val properties = AmplitudePropertiesBuilder()
            .put("mutualFundId", mutualFundId)
            .put("amount", (amount / 100.0).toString())
            .put("previewId", previewId)
            .apply { recipeId?.let { put("recipeId", it) } }
            .getJson()
        amplitudeClient.logEvent("FCI: Preview Subscription Order", properties)
    }

    override fun trackConfirmSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?,
        status: String,
    ) {
        // The apply block returns the builder itself, so the chain reaches getJson whether or not
        // recipeId was put. A null recipeId leaves that key out, while status is always present.
        val properties = AmplitudePropertiesBuilder()
            .put("mutualFundId", mutualFundId)
            .put("amount", (amount / 100.0).toString())
            .put("previewId", previewId)
            .put("status", status)
            .apply { recipeId?.let { put("recipeId", it) } }
            .getJson()
        amplitudeClient.logEvent("FCI: Confirm Subscription Order", properties)
    }

    override fun trackPreviewRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?,
    ) {
        val properties = AmplitudePropertiesBuilder()
            .put("mutualFundId", mutualFundId)
            .apply {
                // Amount and percentage are handled independently: each is put only when it is
                // non-null, so one call may send either, both or neither. The amount gets the same
                // hundredths conversion as in the subscription events.
                amount?.let { put("amount", (it / 100.0).toString()) }
                percentage?.let { put("percentage", it.toString()) }
            }
            .getJson()
        amplitudeClient.logEvent("FCI: Preview Redemption Order", properties)
    }

    override fun trackConfirmRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?,
        status: String,
    ) {
        val properties = AmplitudePropertiesBuilder()
            .put("mutualFundId", mutualFundId)
            .put("status", status)
            .apply {
                // The optional fields are handled as in the preview redemption event, with status
                // added unconditionally.
                amount?.let { put("amount", (it / 100.0).toString()) }
                percentage?.let { put("percentage", it.toString()) }
            }
            .getJson()
        amplitudeClient.logEvent("FCI: Confirm Redemption Order", properties)
    }

    override fun trackBrokerSignup(brokerId: String) {
        val properties = AmplitudePropertiesBuilder()
            .put("brokerId", brokerId)
            .getJson()
        amplitudeClient.logEvent("FCI: Broker Signup", properties)
    }

    override fun trackCancelOrder(
        mutualFundId: String,
        amount: Long,
        isSubscription: Boolean,
    ) {
        // Cancellation always carries an amount, converted to hundredths, and the subscription
        // flag as a string.
        val properties = AmplitudePropertiesBuilder()
            .put("mutualFundId", mutualFundId)
            .put("amount", (amount / 100.0).toString())
            .put("isSubscription", isSubscription.toString())
            .getJson()
        amplitudeClient.logEvent("FCI: Cancel Order", properties)
    }
}

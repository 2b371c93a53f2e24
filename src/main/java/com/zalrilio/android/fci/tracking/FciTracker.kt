/*
 * Declares one callback per FCI analytics action. FciEvent subtypes call these methods, and
 * implementations such as FciFirebaseTracker turn them into backend events.
 */
package com.zalrilio.android.fci.tracking

import com.zalrilio.android.common.analytics.Tracker

interface FciTracker : Tracker {
    // FTU
    fun trackFtuShown()

    // Investor test
    fun trackInvestorTestStarted()
    fun trackInvestorTestEnded(investorProfileTitle: String)

    // Signup
    fun trackBrokerSignup(brokerId: String)

    // page enter
    fun trackFundDetailOpened(mutualFundId: String) {}
    fun trackRecipeDetailOpened(recipeId: String) {}
    fun trackInsertAmountScreen(isSubscription: Boolean) {}

    // Order
    fun trackPreviewRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?
    )

    /**
     * amount and percentage are nullable, so a redemption may be described by either one; status
     * is required.
     */
    fun trackConfirmRedemptionOrder(
        mutualFundId: String,
        amount: Long?,
        percentage: Int?,
        status: String
    )

    fun trackPreviewSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?
    )

    fun trackConfirmSubscriptionOrder(
        mutualFundId: String,
        amount: Long,
        previewId: String,
        recipeId: String?,
        status: String
    )

    /**
     * This method has an empty default body, like the three page-entry callbacks above, so an
     * implementation that does not override it records nothing for cancellations.
     */
    fun trackCancelOrder(
        mutualFundId: String,
        amount: Long,
        isSubscription: Boolean
    ) {
    }
}

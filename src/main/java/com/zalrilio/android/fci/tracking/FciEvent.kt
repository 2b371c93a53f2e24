/*
 * Each FciEvent subtype packages the data for one analytics action and, when given a tracker,
 * forwards it to the matching FciTracker method. FciSender calls track once per registered
 * tracker, so one event value reaches every backend. Subtypes with no data are objects, and those
 * with data are data classes whose ids, amounts and flags are passed through unchanged. Every
 * subtype here accepts the context argument required by Trackable, but none of them reads it.
 */
package com.zalrilio.android.fci.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class FciEvent : Trackable<FciTracker> {
    object TrackFtuShown : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackFtuShown()
        }
    }

    object TrackInvestorTestStarted : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackInvestorTestStarted()
        }
    }

    data class TrackInvestorTestEnded(val investorProfileTitle: String) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackInvestorTestEnded(investorProfileTitle)
        }
    }

    data class TrackBrokerSignup(
        val brokerId: String
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackBrokerSignup(brokerId)
        }
    }

    /**
     * With FciFirebaseTracker, this event and the next two page-entry events reach the interface's
     * empty default methods, so Firebase logs nothing for them.
     */
    data class TrackFundDetailOpened(
        val mutualFundId: String
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackFundDetailOpened(mutualFundId)
        }
    }

    data class TrackRecipeDetailOpened(
        val recipeId: String
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackRecipeDetailOpened(recipeId)
        }
    }

    data class TrackInsertAmountScreen(val isSubscription: Boolean) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackInsertAmountScreen(isSubscription)
        }
    }

    /**
     * A redemption can be described by amount, by percentage, by both or by neither. Both default
     * to null and are forwarded unchanged, so the tracker decides which ones it records.
     */
    data class TrackPreviewRedemptionOrder(
        val mutualFundId: String,
        val amount: Long? = null,
        val percentage: Int? = null
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackPreviewRedemptionOrder(mutualFundId, amount, percentage)
        }
    }

    data class TrackConfirmRedemptionOrder(
        val mutualFundId: String,
        val amount: Long? = null,
        val percentage: Int? = null,
        val status: String
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackConfirmRedemptionOrder(mutualFundId, amount, percentage, status)
        }
    }

    /**
     * recipeId has no default, so callers must pass null explicitly when there is no recipe.
     */
    data class TrackPreviewSubscriptionOrder(
        val mutualFundId: String,
        val amount: Long,
        val previewId: String,
        val recipeId: String?
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackPreviewSubscriptionOrder(mutualFundId, amount, previewId, recipeId)
        }
    }

    data class TrackConfirmSubscriptionOrder(
        val mutualFundId: String,
        val amount: Long,
        val previewId: String,
        val recipeId: String?,
        val status: String
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackConfirmSubscriptionOrder(mutualFundId, amount, previewId, recipeId, status)
        }
    }

    /**
     * Like the page-entry events, cancellation is a no-op for FciFirebaseTracker, because that
     * class keeps the interface's empty default.
     */
    data class TrackCancelOrder(
        val mutualFundId: String,
        val amount: Long,
        val isSubscription: Boolean
    ) : FciEvent() {
        override fun track(tracker: FciTracker, context: Context) {
            tracker.trackCancelOrder(mutualFundId, amount, isSubscription)
        }
    }
}

/*
 * Models each analytics event of the MEP dollar feature as a MepEvent subtype that carries its own
 * payload and, in track, calls the matching MepTracker method with it. Objects stand for events
 * with no data, while data classes hold the values passed on, so two events with equal payloads
 * compare equal. A caller hands an event to MepSender.send, which calls track once for each
 * registered tracker. The Context argument is accepted but unused by every subtype here.
 */
package com.zalrilio.android.dollar_mep.trackings

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.dollar_mep.order.data.dto.MepOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode

/**
 * Sealed, so every event type is declared in this file and a when over MepEvent can be exhaustive
 * without an else branch.
 */
sealed class MepEvent : Trackable<MepTracker> {
    object TrackFtuShown:MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackFtuShown()
        }
    }
    object TrackShowHistoricTapped:MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackShowHistoricTapped()
        }
    }

    object TrackRequirementsShown:MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackRequirementsShown()
        }
    }

    /**
     * Argument order flips on the way out: the tracker method takes orderId first, then success.
     */
    data class TrackFailedConfirmOrder(val success: Boolean, val orderId: String): MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackFailedConfirmOrder(orderId, success)
        }
    }

    data class TrackSignup(val success: Boolean, val status: String, val source: String):MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackSignup(success, status, source)
        }
    }
    data class TrackBuyMepTapped(val isFeatureEnabled: Boolean):MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackBuyMepTapped(isFeatureEnabled)
        }
    }

    data class TrackSellMepTapped(val isFeatureEnabled: Boolean):MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackSellMepTapped(isFeatureEnabled)
        }
    }
    data class TrackEnterAmountScreenEntered(val type: MepOperationMode):MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackEnterAmountScreenEntered(type)
        }
    }
    /**
     * Carries the preview DTO whole, so the tracker decides which of its fields to report,
     * alongside the amount the user entered and the operation mode.
     */
    data class TrackPreviewOrderCreated(val previewOrderModel: PreviewOrderDto, val enteredAmount: Long, val type: MepOperationMode):MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackPreviewOrderCreated(previewOrderModel, enteredAmount, type)
        }
    }
    /**
     * The success flag is kept apart from the order DTO so that one event shape covers both
     * outcomes of a confirmation.
     */
    data class TrackConfirmOrder(val confirmMepOrder: MepOrderDto, val success: Boolean): MepEvent(){
        override fun track(tracker: MepTracker, context: Context) {
            tracker.trackConfirmOrder(confirmMepOrder, success)
        }
    }
}

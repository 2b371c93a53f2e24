/*
 * Models each trackable moment of the feature as one sealed type. Each subtype carries only the
 * data for its moment, and when track runs it forwards that data to the matching CedearsTracker
 * method. Moments without data are singleton objects. Moments with data are data classes that keep
 * it in private fields, so two events with equal payloads compare equal. Callers build an event
 * and hand it to CedearsSender, which calls track once for each tracker it holds, so the event
 * itself never picks a tracker.
 */
package com.zalrilio.android.cedears.tracking

import android.content.Context
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.common.analytics.Trackable

sealed class CedearsEvent : Trackable<CedearsTracker> {

    object TrackFeatureEntered : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.featureEntered()
        }
    }

    /**
     * The success flag is forwarded unchanged with the params, so one event type covers both
     * outcomes of a confirmation.
     */
    data class TrackConfirmOrder(private val cedearsTrackingParams: CedearsTrackingParams, private val success: Boolean) :
        CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.confirmOrder(cedearsTrackingParams, success)
        }
    }

    object TrackFtuShown : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.ftuShown()
        }
    }

    data class TrackTappedCategory(private val title: String) : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.tappedCategory(title)
        }
    }

    object TrackShowHistoricTapped : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.showHistoricTapped()
        }
    }

    data class TrackStockDetailScreenEntered(private val ticker: String) : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.stockDetailScreenEntered(ticker)
        }
    }

    /**
     * The operation type travels with the ticker, so the same screen entry can be reported for
     * each CedearsOperationType.
     */
    data class TrackEnterAmountScreenEntered(private val ticker: String, private val type: CedearsOperationType) :
        CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.enterAmountScreenEntered(ticker, type)
        }
    }

    data class TrackPreviewOrderCreated(private val cedearsTrackingParams: CedearsTrackingParams) : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.previewOrderCreated(cedearsTrackingParams)
        }
    }

    object TrackTappedInvest : CedearsEvent() {
        override fun track(tracker: CedearsTracker, context: Context) {
            tracker.tappedInvest()
        }
    }
}

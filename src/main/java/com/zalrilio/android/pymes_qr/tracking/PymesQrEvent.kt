/*
 * Defines the QR analytics events as singleton objects. Each event, when handed a PymesQrTracker,
 * calls exactly one matching tracker method and ignores the context it receives. A sender passes
 * every event to each registered tracker, so a new event needs a new tracker method that all
 * implementations must provide.
 */
package com.zalrilio.android.pymes_qr.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

/**
 * Sealed, so every event subtype lives in this file and a when over PymesQrEvent can be
 * exhaustive.
 */
sealed class PymesQrEvent : Trackable<PymesQrTracker> {

    object TrackQrStart : PymesQrEvent() {
        override fun track(
            tracker: PymesQrTracker,
            context: Context
        ) {
            tracker.onQrStart()
        }
    }
    object TrackQrCreated : PymesQrEvent() {
        override fun track(
            tracker: PymesQrTracker,
            context: Context
        ) {
            tracker.onQrCreated()
        }
    }
    object TrackQrOpened : PymesQrEvent() {
        override fun track(
            tracker: PymesQrTracker,
            context: Context
        ) {
            tracker.onQrOpened()
        }
    }
    object TrackQrPrinted : PymesQrEvent() {
        override fun track(
            tracker: PymesQrTracker,
            context: Context
        ) {
            tracker.onQrPrinted()
        }
    }

    object TrackQrFtuOpened : PymesQrEvent() {
        override fun track(
            tracker: PymesQrTracker,
            context: Context
        ) {
            tracker.onQrFtuOpened()
        }
    }
}

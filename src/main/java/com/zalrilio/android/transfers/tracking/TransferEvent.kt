/*
 * Models each transfer analytics event as a sealed subtype that carries its own payload and, when
 * tracked, calls the matching TransferTracker method. Events without data are singletons, and
 * events with data are classes that hold private values. A sender hands each tracker to track in
 * turn. A tracker that doesn't override the called method ignores the event, because
 * TransferTracker's methods default to empty bodies.
 */
package com.zalrilio.android.transfers.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.transfers.tracking.flyer.TransferTracker

sealed class TransferEvent : Trackable<TransferTracker> {

    /**
     * The amount is an already formatted string and is forwarded untouched with the context.
     */
    class TrackSendTransferUSDAmount(private val amount: String) : TransferEvent() {

        override fun track(tracker: TransferTracker, context: Context) {
            tracker.trackSendTransferUsdAmount(context, amount)
        }
    }

    class TrackSendTransferAmount(private val amount: String) : TransferEvent() {

        override fun track(tracker: TransferTracker, context: Context) {
            tracker.trackSendTransferAmount(context, amount)
        }
    }

    object TrackSendTransfer : TransferEvent() {

        /**
         * The context is ignored, since trackSendTransfer takes no arguments.
         */
        override fun track(tracker: TransferTracker, context: Context) {
            tracker.trackSendTransfer()
        }
    }

    object TrackRequestTransfer : TransferEvent() {

        override fun track(tracker: TransferTracker, context: Context) {
            tracker.trackRequestTransfer()
        }
    }

    class UserTappedSendTransfer(
        private val source: String,
        private val bank: String,
        private val type: String,
        private val multipleAccounts: Boolean,
        private val category: String,
        private val hasMessage: Boolean,
        private val hasGif: Boolean
    ) : TransferEvent() {

        /**
         * All seven fields are passed in declaration order, which matches
         * trackUserTappedSendTransfer's parameter order.
         */
        override fun track(tracker: TransferTracker, context: Context) {
            tracker.trackUserTappedSendTransfer(
                context,
                source,
                bank,
                type,
                multipleAccounts,
                category,
                hasMessage,
                hasGif
            )
        }
    }

    object UserTappedInvestments : TransferEvent() {

        override fun track(tracker: TransferTracker, context: Context) {
            tracker.trackUserTappedInvestments()
        }
    }
}

/*
 * Defines every transfer event hook as a default no-op, so each analytics backend overrides only
 * the events it reports and TransferEvent can call any hook on any tracker.
 */
package com.zalrilio.android.transfers.tracking.flyer

import android.content.Context
import com.zalrilio.android.common.analytics.Tracker

interface TransferTracker : Tracker {

    fun trackSendTransferUsdAmount(context: Context, amount: String) {}

    fun trackSendTransferAmount(context: Context, amount: String) {}

    fun trackSendTransfer() {}

    fun trackRequestTransfer() {}

    fun trackUserTappedInvestments() {}

    /**
     * This empty body lets trackers that don't report this event, such as the AppsFlyer and Google
     * Analytics ones, ignore it.
     */
    fun trackUserTappedSendTransfer(
        context: Context,
        source: String,
        bank: String,
        type: String,
        multipleAccounts: Boolean,
        category: String,
        hasMessage: Boolean,
        hasGif: Boolean
    ) {
    }
}

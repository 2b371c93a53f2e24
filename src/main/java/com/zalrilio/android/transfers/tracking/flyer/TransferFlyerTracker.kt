/*
 * Forwards transfer events to AppsFlyer. The two parameterless events use the constructor's
 * context with null values, while the amount events use the caller's context and a one-entry
 * amount map.
 */
package com.zalrilio.android.transfers.tracking.flyer

import android.content.Context
import com.appsflyer.AppsFlyerLib

class TransferFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) : TransferTracker {

    override fun trackSendTransfer() {
        appsFlyerLib.logEvent(context, "SEND_TRANSFER", null)
    }

    override fun trackRequestTransfer() {
        appsFlyerLib.logEvent(context, "REQUEST_TRANSFER", null)
    }

    /**
     * Here the context parameter shadows the constructor field, so the caller's context is the one
     * logged with.
     */
    override fun trackSendTransferUsdAmount(context: Context, amount: String) {
        val params = mapOf("amount" to amount)
        appsFlyerLib.logEvent(context, "send_transfer_USD", params)
    }

    override fun trackSendTransferAmount(context: Context, amount: String) {
        val params = mapOf("amount" to amount)
        appsFlyerLib.logEvent(context, "send_transfer", params)
    }

    companion object
}

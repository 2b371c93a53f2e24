/*
 * Reports the two transfer events Amplitude handles, investments taps and send-transfer taps,
 * through an injected AmplitudeClient. Every other TransferTracker method keeps its empty default.
 */
package com.zalrilio.android.transfers.tracking.amplitude

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.transfers.tracking.flyer.TransferTracker

class TransferAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient
) : TransferTracker {

    override fun trackUserTappedInvestments() {
        amplitudeClient.logEvent("Home: Tap Investments")
    }

    override fun trackUserTappedSendTransfer(
        context: Context,
        source: String,
        bank: String,
        type: String,
        multipleAccounts: Boolean,
        category: String,
        hasMessage: Boolean,
        hasGif: Boolean
    ) {
        // Booleans are stored as "true" or "false" strings. The key multipleaccounts is lowercase
        // while hasMessage and hasGif are camel case, so event queries must use these exact
        // spellings.
        val propertiesBuilder = AmplitudePropertiesBuilder().apply {
            put("source", source)
            put("bank", bank)
            put("type", type)
            put("multipleaccounts", multipleAccounts.toString())
            put("category", category)
            put("hasMessage", hasMessage.toString())
            put("hasGif", hasGif.toString())
        }

        // The context parameter is unused, and the properties go out as the builder's JSON.
        amplitudeClient.logEvent("Transfer: Transfer", propertiesBuilder.getJson())
    }

    companion object
}

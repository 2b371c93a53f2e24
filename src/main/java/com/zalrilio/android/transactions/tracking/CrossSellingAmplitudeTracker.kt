/*
 * Implements CrossSellingTracker by logging Amplitude events when a banner is displayed or tapped.
 * Both methods build the same payload of the detail type and the banner location, sent as enum
 * names, and differ only in the event name.
 */
package com.zalrilio.android.transactions.tracking

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType

class CrossSellingAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : CrossSellingTracker {

    companion object {
        /**
         * These property keys are shared by both events, so the two payloads carry the same
         * fields.
         */
        private const val TYPE = "type"
        private const val FROM = "from"
    }

    override fun trackDisplayedBanner(type: TransactionDetailType, from: BannerLocation) {
        val payload = AmplitudePropertiesBuilder()
            .put(TYPE, type.name, false)
            .put(FROM, from.name, false)

        amplitudeClient.logEvent("Cross Selling: Displayed banner", payload.getJson())
    }

    override fun trackUserTappedBanner(type: TransactionDetailType, from: BannerLocation) {
        val payload = AmplitudePropertiesBuilder()
            .put(TYPE, type.name, false)
            .put(FROM, from.name, false)

        amplitudeClient.logEvent("Cross Selling: Tapped banner", payload.getJson())
    }
}

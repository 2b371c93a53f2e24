/*
 * Sends the user-tap card callbacks of CardsTracker to Amplitude as named events, and leaves the
 * other callbacks to the interface's no-op defaults. Callbacks that carry data build a property
 * set with AmplitudePropertiesBuilder and log its JSON with the event name. No method uses the
 * Context argument.
 */
package com.zalrilio.android.cards.analytics

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class CardsAmplitudeAnalyticsTracker(
    private val amplitudeClient: AmplitudeClient
) : CardsTracker {
    companion object {}

    override fun onUserTappedActivateCard(context: Context) {
        amplitudeClient.logEvent("Card: Activate Card")
    }

    override fun onUserTappedRequestCard(
        context: Context,
        address: String
    ) {
        // The address string is sent unchanged as the event's only property.
        val propertiesBuilder = AmplitudePropertiesBuilder().apply {
            put("address", address)
        }
        amplitudeClient.logEvent("Card: Request Card", propertiesBuilder.getJson())
    }

    override fun onUserTappedChangeCardLimits(
        context: Context,
        cardType: CardType,
        limitType: String,
        limit: Int,
        change: String
    ) {
        val propertiesBuilder = AmplitudePropertiesBuilder().apply {
            put("card", cardType.name)
            put("limitType", limitType)
            // The card type goes out through its name property and the limit as a decimal string,
            // so a limit of 500 is sent as "500".
            put("limit", limit.toString())
            put("change", change)
        }
        amplitudeClient.logEvent("Card: Change Card Limits", propertiesBuilder.getJson())
    }

    override fun onUserTappedRequestCardInOtherMoment(context: Context) {
        amplitudeClient.logEvent("Card: Request Card Other Moment")
    }

    override fun onUserTappedInternationalAccount(context: Context, account: String) {
        val propertiesBuilder = AmplitudePropertiesBuilder().apply {
            put("account", account)
        }
        amplitudeClient.logEvent("Card: Set International Account", propertiesBuilder.getJson())
    }
}

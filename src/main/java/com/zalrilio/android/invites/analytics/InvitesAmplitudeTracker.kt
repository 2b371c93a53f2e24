/*
 * Implements InvitesTracker by logging named events to an Amplitude client. The share event also
 * carries the channel as a JSON property, and neither method reads its context argument.
 */
package com.zalrilio.android.invites.analytics

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder

class InvitesAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : InvitesTracker {

    override fun trackUnderagePreRegister(context: Context) {
        val event = "Query: Underage pre register"
        amplitudeClient.logEvent(event)
    }

    override fun trackInviteShare(context: Context, channel: String) {
        // The event name ends in a space, and queries on this event must match that exact string.
        val event = "Share: Invite "
        val props = AmplitudePropertiesBuilder().apply {
            put("channel", channel)
        }
        amplitudeClient.logEvent(event, props.getJson())
    }
}

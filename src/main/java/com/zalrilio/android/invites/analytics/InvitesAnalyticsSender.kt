/*
 * Sends a Trackable invites event to each tracker in a fixed list, which here holds only the
 * injected Amplitude tracker. send uses the stored application context, while dispatch takes the
 * context from its caller.
 */
package com.zalrilio.android.invites.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class InvitesAnalyticsSender(
    application: Context,
    invitesAmplitudeTracker: InvitesAmplitudeTracker
) {

    private val appContext = application

    /**
     * Any tracker added to this list receives every event, because dispatch loops over all of
     * them.
     */
    private val trackers: List<InvitesAmplitudeTracker> = listOf(
        invitesAmplitudeTracker
    )

    fun send(event: Trackable<InvitesTracker>) {
        dispatch(event, appContext)
    }

    fun dispatch(event: Trackable<InvitesTracker>, context: Context) {
        trackers.forEach { tracker ->
            event.track(tracker, context)
        }
    }
}

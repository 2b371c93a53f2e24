/*
 * Defines the invites analytics events as a sealed set. Each event's track calls the matching
 * InvitesTracker method, so a sender can hand any event to any tracker without branching on its
 * type.
 */
package com.zalrilio.android.invites.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class InvitesEvent : Trackable<InvitesTracker> {

    class TrackUnderAgePreRegisterMutation : InvitesEvent() {
        override fun track(tracker: InvitesTracker, appContext: Context) {
            tracker.trackUnderagePreRegister(appContext)
        }
    }

    class TrackInviteShare(
        private val channel: String
    ) : InvitesEvent() {
        /**
         * The channel captured when the event was created is passed on unchanged.
         */
        override fun track(tracker: InvitesTracker, appContext: Context) {
            tracker.trackInviteShare(appContext, channel)
        }
    }
}

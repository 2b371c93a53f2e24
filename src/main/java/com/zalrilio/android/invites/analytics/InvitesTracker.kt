/*
 * Declares the two invites events every tracker must record, each receiving an application
 * context.
 */
package com.zalrilio.android.invites.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Tracker

interface InvitesTracker : Tracker {
    fun trackUnderagePreRegister(appContext: Context)
    fun trackInviteShare(appContext: Context, channel: String)
}

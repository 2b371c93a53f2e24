/*
 * Implements AppTracker through Firebase Analytics by setting its user id. Reset leaves that id in
 * place.
 */
package com.zalrilio.android.analytics.firebase

import android.content.Context

import com.zalrilio.android.analytics.AppTracker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class GoogleAnalyticsAppTracker() : AppTracker {
    override fun setUserIdentifier(context: Context, id: String) {
        Firebase.analytics.setUserId(id)
    }

    override fun reset() = Unit
}

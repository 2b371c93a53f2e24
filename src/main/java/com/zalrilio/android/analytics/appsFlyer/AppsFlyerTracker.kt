/*
 * Implements AppTracker through the AppsFlyer singleton, passing the id as the customer user id.
 * Reset does nothing.
 */
package com.zalrilio.android.analytics.appsFlyer

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.zalrilio.android.analytics.AppTracker

class AppsFlyerTracker() : AppTracker {
    override fun setUserIdentifier(context: Context, id: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(id)
    }

    override fun reset() = Unit
}

/*
 * Implements AppsFlyerWrapper by forwarding each event, with its possibly null params, to the
 * AppsFlyerLib singleton.
 */
package com.zalrilio.android.common.analytics

import android.content.Context

import com.appsflyer.AppsFlyerLib

class AppsFlyerDefault : AppsFlyerWrapper {
    override fun logEvent(context: Context, event: String, params: Map<String, Any>?) {
        AppsFlyerLib.getInstance().logEvent(context, event, params)
    }
}

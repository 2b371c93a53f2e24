/*
 * Reports a service selection to AppsFlyer under a fixed event name.
 */
package com.zalrilio.android.pagomiscuentas.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

class PMCAppsFlyerTracker : PMCTracker {

    override fun trackUserServiceSelected(context: Context, service: String?) {
        // A null service sends a null value map, so the event is logged without parameters.
        val bundle = service?.let {
            mapOf("service" to it)
        }
        AppsFlyerLib.getInstance()
            .logEvent(context, "SERVICIOS", bundle)
    }
}

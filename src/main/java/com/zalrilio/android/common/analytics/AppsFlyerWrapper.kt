/*
 * An abstraction over event logging that lets callers log events without calling AppsFlyerLib
 * directly.
 */
package com.zalrilio.android.common.analytics

import android.content.Context

interface AppsFlyerWrapper {
    fun logEvent(context: Context, event: String, params: Map<String, Any>?)
}

/*
 * Security event tracker whose trackLogin does nothing unless an implementation overrides it.
 */
package com.zalrilio.android.security.tracking

import com.zalrilio.android.common.analytics.Tracker

interface SecurityTracker : Tracker {
    
    fun trackLogin(type : String) {}
}

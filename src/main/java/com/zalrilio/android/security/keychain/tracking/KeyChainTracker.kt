/*
 * Contract for a tracker that keychain events send exceptions to.
 */
package com.zalrilio.android.security.keychain.tracking

import com.zalrilio.android.common.analytics.Tracker

interface KeyChainTracker : Tracker {
        fun reportException(exception: Exception)
}

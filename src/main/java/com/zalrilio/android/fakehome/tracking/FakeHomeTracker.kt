/*
 * Shown and product-tap default to no-ops, while login and sign-up must be implemented.
 */
package com.zalrilio.android.fakehome.tracking

import com.zalrilio.android.common.analytics.Tracker

interface FakeHomeTracker : Tracker {
    fun trackShown() {}
    fun trackProductTap(product: String) {}
    fun trackPreregisterLogin(source: String)
    fun trackSignUp(source: String)
}

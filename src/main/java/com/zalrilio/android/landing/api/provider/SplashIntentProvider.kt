/*
 * Contract for building an Intent from a context plus notification key-value data that may be
 * null.
 */
package com.zalrilio.android.landing.api.provider

import android.content.Context
import android.content.Intent

interface SplashIntentProvider {
    fun createIntent(context: Context, notificationData: Map<String, String>?): Intent
}

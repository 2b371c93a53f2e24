/*
 * Contract for building an Intent from a context alone, with no other input.
 */
package com.zalrilio.android.landing.api.provider

import android.content.Context
import android.content.Intent

interface StartupActivityIntentProvider {
    fun createIntent(context: Context): Intent
}

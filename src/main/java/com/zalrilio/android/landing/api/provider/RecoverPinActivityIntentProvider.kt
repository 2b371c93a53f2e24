/*
 * Contract for building an Intent from a context and an email address.
 */
package com.zalrilio.android.landing.api.provider

import android.content.Context
import android.content.Intent

interface RecoverPinActivityIntentProvider {
    fun createIntent(context: Context, email: String): Intent
}

/*
 * Contract for building an Intent from a Context and an origin string.
 */
package com.zalrilio.android.premium_account.api.provider

import android.content.Context
import android.content.Intent

interface PremiumAccountIntentProvider {
    fun createIntent(context: Context, origin: String): Intent
}

/*
 * Defines one contract: build an Intent from a supplied Android Context.
 */
package com.zalrilio.android.security.session.ui

import android.content.Context
import android.content.Intent

interface LandingIntentProvider {
    fun createIntent(context: Context): Intent
}

/*
 * Implements LandingIntentProvider by returning the intent from LandingActivity.createIntent,
 * which opens the landing screen.
 */
package com.zalrilio.android.landing.ui.landing

import android.content.Context
import android.content.Intent
import com.zalrilio.android.security.session.ui.LandingIntentProvider

class LandingIntentProviderDefault : LandingIntentProvider {
    override fun createIntent(context: Context): Intent {
        return LandingActivity.createIntent(context)
    }
}

/*
 * Builds the intent that opens the startup activity, relying entirely on that activity's own
 * intent factory.
 */
package com.zalrilio.android.landing.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.landing.api.provider.StartupActivityIntentProvider
import com.zalrilio.android.landing.ui.startup.StartupActivity

class StartupActivityIntentProviderImpl : StartupActivityIntentProvider {
    override fun createIntent(context: Context): Intent {
        return StartupActivity.createIntent(context)
    }
}

/*
 * Supplies the splash-screen intent by delegating to the splash activity's own factory, passing
 * the optional notification data through unchanged.
 */
package com.zalrilio.android.landing.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.landing.api.provider.SplashIntentProvider
import com.zalrilio.android.landing.ui.splash.SplashActivity

class SplashIntentProviderImpl : SplashIntentProvider {
    override fun createIntent(
        context: Context,
        notificationData: Map<String, String>?
    ): Intent {
        return SplashActivity.createIntent(context, notificationData)
    }
}

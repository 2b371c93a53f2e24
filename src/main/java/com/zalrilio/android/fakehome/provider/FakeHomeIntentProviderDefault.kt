/*
 * Builds the fake-home launch intent by delegating to FakeHomeActivity.createIntent, passing the
 * context and startup flag through unchanged.
 */
package com.zalrilio.android.fakehome.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.fakehome.api.provider.FakeHomeIntentProvider
import com.zalrilio.android.fakehome.ui.FakeHomeActivity

class FakeHomeIntentProviderDefault: FakeHomeIntentProvider {
    override fun createIntent(context: Context,  isStartupEnabled: Boolean): Intent {
        return FakeHomeActivity.createIntent(context, isStartupEnabled)
    }
}

/*
 * Implements PinIntentProvider by passing every argument unchanged to
 * LoginPinActivity.createIntent, so callers that only know the interface still get an intent for
 * the PIN login screen.
 */
package com.zalrilio.android.ui.activities.onboarding

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.PinIntentProvider
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity

class PinIntentProviderDefault : PinIntentProvider {
    override fun createPinIntent(
        context: Context,
        email: String,
        shouldShowBiometric: Boolean,
        shouldShowLogout: Boolean
    ): Intent = LoginPinActivity.createIntent(
        context = context,
        email = email,
        shouldShowBiometric = shouldShowBiometric,
        shouldShowLogout = shouldShowLogout
    )
}

/*
 * Builds the PIN Intent from a Context, an email and required biometric and logout flags.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface PinIntentProvider {
    fun createPinIntent(
        context: Context,
        email: String,
        shouldShowBiometric:Boolean,
        shouldShowLogout: Boolean
    ): Intent
}

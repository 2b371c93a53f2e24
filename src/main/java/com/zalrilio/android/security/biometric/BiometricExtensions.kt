/*
 * Builds the settings for a biometric prompt that accepts only strong biometrics and takes its
 * texts from string resources.
 */
package com.zalrilio.android.security.biometric

import android.app.Activity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import com.zalrilio.android.security.R

/**
 * A negative button text is required here because device credentials are not allowed; with no
 * confirmation needed, a passive match ends the prompt at once.
 */
fun Activity.createPromptInfo(): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
    .setAllowedAuthenticators(BIOMETRIC_STRONG)
    .setConfirmationRequired(false)
    .setTitle(getString(R.string.i))
    .setSubtitle(getString(R.string.h))
    .setNegativeButtonText(getString(R.string.j))
    .build()

package com.zalrilio.android.security.biometric

import android.app.Activity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import com.zalrilio.android.security.R

/**
 * Restricts the prompt to strong biometrics, matching the check in HasBiometricSupportUseCase.
 */
fun Activity.createPromptInfo(): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
    .setAllowedAuthenticators(BIOMETRIC_STRONG)
    .c(false)
    .f(getString(R.string.i))
    .d(getString(R.string.h))
    .e(getString(R.string.j))
    .build()

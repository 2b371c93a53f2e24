/*
 * Reports whether the device can authenticate with strong biometrics.
 */
package com.zalrilio.android.security.biometric.usecase

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG

/**
 * Has Biometric Support
 * It's used to check biometric support
 */
class HasBiometricSupportUseCase(private val applicationContext: Context) {
    /**
     * Any result other than BIOMETRIC_SUCCESS, such as no enrolled biometrics or missing hardware,
     * counts as unsupported, and so does any thrown exception.
     */
    fun isBiometricSupported(): Boolean = try {
        BiometricManager.from(applicationContext).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    } catch (e: Exception) {
        false
    }
}

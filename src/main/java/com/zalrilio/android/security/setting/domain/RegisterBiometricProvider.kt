/*
 * Contract for building the Intent that starts biometric registration from a Context.
 */
package com.zalrilio.android.security.setting.domain

import android.content.Context
import android.content.Intent

interface RegisterBiometricProvider {
    fun createRegisterBiometricIntent(context: Context): Intent
}

package com.zalrilio.android.security.setting.domain

import android.content.Context
import android.content.Intent

/**
 * Builds the Intent that opens the PIN update screen.
 */
interface UpdatePinProvider {
    fun createUpdatePinIntent(packageContext: Context): Intent
}

/*
 * Declares how the recovery obtains the intent that starts its selfie step.
 */
package com.zalrilio.android.recover_atm.provider

import android.content.Context
import android.content.Intent

interface RecoverStartSelfieIntentProvider {
    fun createIntent(context: Context): Intent
}

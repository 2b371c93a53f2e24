/*
 * Declares how the recovery obtains the intent that opens its new PIN screen.
 */
package com.zalrilio.android.recover_atm.provider

import android.content.Context
import android.content.Intent

interface RecoverNewPinIntentProvider {
    fun createIntent(context: Context): Intent
}

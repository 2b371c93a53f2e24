/*
 * Declares how the verification screen's intent is built, given whether the recovery succeeded.
 */
package com.zalrilio.android.recover_atm.provider

import android.content.Context
import android.content.Intent

interface RecoverVerificationIntentProvider {
    fun createIntent(context: Context, wasSuccess: Boolean): Intent
}

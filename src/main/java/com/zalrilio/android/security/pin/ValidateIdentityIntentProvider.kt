/*
 * Declares how a caller obtains the Intent that starts identity validation.
 */
package com.zalrilio.android.security.pin

import android.content.Context
import android.content.Intent

interface ValidateIdentityIntentProvider {
    fun createValidateIdentityIntent(context: Context): Intent
}

/*
 * Supplies the security module's ValidateIdentityIntentProvider by returning the intent that opens
 * ValidateIdentityActivity.
 */
package com.zalrilio.android.login.presentation.pin.identity

import android.content.Context
import android.content.Intent
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider

class ValidateIdentityIntentProviderDefault : ValidateIdentityIntentProvider {

    override fun createValidateIdentityIntent(context: Context): Intent =
        ValidateIdentityActivity.createIntent(context)
}

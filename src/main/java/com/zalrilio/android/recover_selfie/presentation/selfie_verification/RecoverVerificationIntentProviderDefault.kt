/*
 * Lets code that knows only the RecoverVerificationIntentProvider interface open the selfie
 * verification result screen, passing wasSuccess straight to its createIntent.
 */
package com.zalrilio.android.recover_selfie.presentation.selfie_verification

import android.content.Context
import android.content.Intent
import com.zalrilio.android.recover_atm.provider.RecoverVerificationIntentProvider

class RecoverVerificationIntentProviderDefault : RecoverVerificationIntentProvider {
    override fun createIntent(context: Context, wasSuccess: Boolean): Intent {
        return RecoverSelfieVerificationActivity.createIntent(context, wasSuccess)
    }
}

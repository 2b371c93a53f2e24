/*
 * Fulfils the recover ATM module's RecoverStartSelfieIntentProvider by delegating to
 * RecoverStartSelfieActivity.createIntent, so callers need no reference to the activity.
 */
package com.zalrilio.android.recover_selfie.presentation.start_selfie

import android.content.Context
import android.content.Intent
import com.zalrilio.android.recover_atm.provider.RecoverStartSelfieIntentProvider

class RecoverStartSelfieIntentProviderDefault : RecoverStartSelfieIntentProvider {
    override fun createIntent(context: Context): Intent {
        return RecoverStartSelfieActivity.createIntent(context)
    }
}

/*
 * Gives the recover-ATM module an Intent that opens RecoverNewPinActivity, built by delegating to
 * that activity's own createIntent factory.
 */
package com.zalrilio.android.recover_selfie.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.recover_atm.provider.RecoverNewPinIntentProvider
import com.zalrilio.android.recover_selfie.presentation.new_pin.view.RecoverNewPinActivity

class RecoverNewPinIntentProviderDefault : RecoverNewPinIntentProvider {
    override fun createIntent(context: Context): Intent {
        return RecoverNewPinActivity.createIntent(context)
    }
}

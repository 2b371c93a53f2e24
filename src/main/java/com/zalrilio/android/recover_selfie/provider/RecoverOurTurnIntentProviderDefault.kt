/*
 * Gives the recover-ATM module an Intent that opens RecoverOurTurnActivity, built by delegating to
 * that activity's own createIntent factory.
 */
package com.zalrilio.android.recover_selfie.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.recover_atm.provider.RecoverOurTurnIntentProvider
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity

class RecoverOurTurnIntentProviderDefault : RecoverOurTurnIntentProvider {
    override fun createIntent(context: Context): Intent {
        return RecoverOurTurnActivity.createIntent(context)
    }
}

/*
 * Declares how the recovery obtains the intent for its final "our turn" step.
 */
package com.zalrilio.android.recover_atm.provider

import android.content.Context
import android.content.Intent

interface RecoverOurTurnIntentProvider {
    fun createIntent(context: Context): Intent
}

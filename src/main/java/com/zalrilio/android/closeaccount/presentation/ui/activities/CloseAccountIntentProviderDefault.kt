/*
 * Supplies the default close-account intent by delegating to CloseAccountActivity.createIntent
 * without the flag, so the straight-to-close extra is false.
 */
package com.zalrilio.android.closeaccount.presentation.ui.activities

import android.content.Context
import android.content.Intent
import com.zalrilio.android.closeaccount.api.provider.CloseAccountIntentProvider

class CloseAccountIntentProviderDefault : CloseAccountIntentProvider {
    override fun createIntent(context: Context): Intent {
        return CloseAccountActivity.createIntent(context)
    }
}

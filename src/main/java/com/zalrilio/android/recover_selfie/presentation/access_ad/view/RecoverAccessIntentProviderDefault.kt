/*
 * Implements RecoverAccessIntentProvider by returning the Intent that opens the recover-access ad
 * screen in its start-recover mode.
 */
package com.zalrilio.android.recover_selfie.presentation.access_ad.view

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.RecoverAccessIntentProvider
import com.zalrilio.android.recover_selfie.domain.model.RecoverAccessAdType

class RecoverAccessIntentProviderDefault : RecoverAccessIntentProvider {
    /**
     * The type is fixed to START_RECOVER, so only the context differs between calls.
     */
    override fun createRecoverAccessIntent(context: Context): Intent {
        return RecoverAccessAdActivity.createIntent(
            context,
            RecoverAccessAdType.START_RECOVER
        )
    }
}

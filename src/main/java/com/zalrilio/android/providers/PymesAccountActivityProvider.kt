/*
 * Opens the Pymes account onboarding screen, and the NullModel params are ignored, so null is
 * accepted.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountActivity

class PymesAccountActivityProvider : IntentProvider<NullModel> {
    override fun createIntent(context: Context, params: NullModel?): Intent {
        return PymesAccountActivity.createIntent(context)
    }
}

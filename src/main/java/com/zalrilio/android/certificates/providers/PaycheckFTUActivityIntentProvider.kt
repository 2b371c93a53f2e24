/*
 * Adapts the paycheck first-time-use screen to the intent provider interface; it needs no
 * parameters, so the NullModel argument is ignored.
 */
package com.zalrilio.android.certificates.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.certificates.ui.activities.PaycheckFTUActivity
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider

class PaycheckFTUActivityIntentProvider : IntentProvider<NullModel> {
    override fun createIntent(context: Context, params: NullModel?): Intent {
        return PaycheckFTUActivity.createIntent(context)
    }
}

/*
 * Builds the look-up screen intent from LookUpParams, passing the lookup behaviour through and
 * mapping the params currency to the core Currency by constant name.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.models.LookUpParams
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity

class LookUpActivityProvider : IntentProvider<LookUpParams> {
    override fun createIntent(
        context: Context,
        params: LookUpParams?
    ): Intent {
        // Null params are rejected with IllegalArgumentException before any field is read.
        requireNotNull(params)
        return LookUpActivity.createIntent(
            context,
            lookupBehaviour = params.lookupBehaviour,
            currency = Currency.valueOf(params.currency.name)
        )
    }
}

/*
 * Implements the premium account intent provider by delegating to the activity's own createIntent
 * with the context and origin unchanged, so callers get the intent without referencing the
 * activity class.
 */
package com.zalrilio.android.premium_account.domian.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.premium_account.api.provider.PremiumAccountIntentProvider
import com.zalrilio.android.premium_account.ui.activity.PremiumAccountActivity

class PremiumAccountIntentProviderImpl : PremiumAccountIntentProvider {

    override fun createIntent(context: Context, origin: String): Intent =
        PremiumAccountActivity.createIntent(context, origin)
}

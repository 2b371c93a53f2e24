/*
 * Implements PromotionsIntentProvider by passing the context and the comesFromBanner flag
 * unchanged to PromotionsActivity.createIntent and returning its Intent.
 */
package com.zalrilio.android.promotions.domain.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.PromotionsIntentProvider
import com.zalrilio.android.promotions.presentation.PromotionsActivity

class PromotionsIntentProviderDefault : PromotionsIntentProvider {
    override fun createPromotionsIntent(context: Context, comesFromBanner: Boolean): Intent =
        PromotionsActivity.createIntent(context, comesFromBanner)
}

/*
 * Implements DealPromotionsIntentProvider by delegating to PromotionsActivity's intent factory,
 * which opens the promotions screen for a transaction.
 */
package com.zalrilio.android.deals.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.deals.api.provider.DealPromotionsIntentProvider
import com.zalrilio.android.deals.ui.activities.PromotionsActivity

class DealPromotionsIntentProviderDefault : DealPromotionsIntentProvider {
    override fun createIntent(context: Context, transactionId: String): Intent {
        return PromotionsActivity.createIntent(context, transactionId)
    }
}

package com.zalrilio.android.deals.api.provider

import android.content.Context
import android.content.Intent

/**
 * Interface for creating an Intent to navigate to deal promotions screen.
 */
interface DealPromotionsIntentProvider {
    /**
     * Creates an Intent to open the deal promotions screen.
     *
     * @param context The context to create the intent from
     * @param transactionId The ID of the transaction whose deal promotions are displayed
     * @return Intent configured to open deal promotions
     */
    fun createIntent(context: Context, transactionId: String): Intent
}

/*
 * Implements the transactions module's SearchTransactionsIntentProvider, turning a currency code
 * into a SearchTransactionsActivity launch intent.
 */
package com.zalrilio.android.search.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.search.ui.home.transaction.ui.activity.SearchTransactionsActivity
import com.zalrilio.android.transactions.provider.SearchTransactionsIntentProvider

class SearchTransactionsIntentProviderDefault : SearchTransactionsIntentProvider {

    override fun buildIntent(
        context: Context,
        currencyCode: String
    ): Intent {
        // The currency code goes through to createIntent unchanged.
        return SearchTransactionsActivity.createIntent(context, currencyCode)
    }
}

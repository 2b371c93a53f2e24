/*
 * Opens the search home screen, handing the optional TransactionsParameters, null included, to
 * SearchHomeActivity without any checks.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.search.ui.home.SearchHomeActivity
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transfers.provider.SearchHomeIntentProvider

class SearchHomeIntentProviderImpl : SearchHomeIntentProvider {
    override fun provide(context: Context, params: TransactionsParameters?): Intent {
        return SearchHomeActivity.createIntent(context, params)
    }
}

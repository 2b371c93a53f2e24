/*
 * Implements SearchAllTransactionsProvider by returning the launch intent built by
 * AllTransactionsActivity's companion, so callers outside this package never reference that screen
 * directly.
 */
package com.zalrilio.android.search.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.search.SearchAllTransactionsProvider
import com.zalrilio.android.search.ui.all.AllTransactionsActivity

class SearchAllTransactionsProviderImpl : SearchAllTransactionsProvider {
    override fun createSearchAllTransactionsIntent(context: Context): Intent {
        return AllTransactionsActivity.createIntent(context)
    }
}

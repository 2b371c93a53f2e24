package com.zalrilio.android.core.search

import android.content.Context
import android.content.Intent

/**
 * This interface includes methods for providing the Intent for the SearchAllTransactions
 */
interface SearchAllTransactionsProvider {
    /**
     * Implementations build the all-transactions search Intent from the given Context.
     */
    fun createSearchAllTransactionsIntent(context: Context): Intent
}

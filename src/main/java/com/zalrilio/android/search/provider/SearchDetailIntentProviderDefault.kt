/*
 * Acts as both the store-detail and the loan-detail intent provider, so one object can be bound to
 * either interface. Each overload forwards to SearchDetailActivity.createIntent and sets only its
 * own arguments.
 */
package com.zalrilio.android.search.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.provider.SearchDetailIntentProvider
import com.zalrilio.android.transactions.provider.SearchDetailLoanIntentProvider

class SearchDetailIntentProviderDefault : SearchDetailIntentProvider, SearchDetailLoanIntentProvider {
    override fun buildIntent(context: Context, store: Store): Intent {
        return SearchDetailActivity.createIntent(context, store = store)
    }

    /**
     * Chosen over the Store overload by its two String parameters; the named arguments keep
     * cuitCuil and currency from being passed to the wrong parameters of createIntent.
     */
    override fun buildIntent(context: Context, cuitCuil: String, currency: String): Intent {
        return SearchDetailActivity.createIntent(context, cuitCuil = cuitCuil, currency = currency)
    }
}

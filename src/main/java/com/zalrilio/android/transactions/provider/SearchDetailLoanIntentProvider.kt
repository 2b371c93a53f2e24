/*
 * Declares how to build an Intent from a context and a Store data object.
 */
package com.zalrilio.android.transactions.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.transactions.data.dto.Store

interface SearchDetailLoanIntentProvider {
    fun buildIntent(context: Context, store: Store) : Intent
}

/*
 * Declares how to build an Intent from a context and a currency code.
 */
package com.zalrilio.android.transactions.provider

import android.content.Context
import android.content.Intent

interface SearchTransactionsIntentProvider {
    fun buildIntent(context: Context, currencyCode: String) : Intent
}

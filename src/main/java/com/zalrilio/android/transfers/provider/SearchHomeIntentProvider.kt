/*
 * Declares how to build the Intent that opens search home, optionally preset with transaction
 * parameters.
 */
package com.zalrilio.android.transfers.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

interface SearchHomeIntentProvider {

    fun provide(context: Context, parameters: TransactionsParameters? = null): Intent
}

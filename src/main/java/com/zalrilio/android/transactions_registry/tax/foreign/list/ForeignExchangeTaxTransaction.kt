/*
 * Holds a list-level transaction that adds, beyond the base fields, an optional reverseFromId read
 * by Gson.
 */
package com.zalrilio.android.transactions_registry.tax.foreign.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class ForeignExchangeTaxTransaction(
    @SerializedName("reverseFromId")
    val reverseFromId: String?,
) : BaseTransaction()

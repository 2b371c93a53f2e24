/*
 * Gson detail DTO for a store cancellation, adding the store payload to the shared
 * SingleTransaction fields.
 */
package com.zalrilio.loan.transactions.storecancellation.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.Store
import com.google.gson.annotations.SerializedName

class StoreCancellationTransactionSingle(
    @SerializedName("store") val store: Store,
) : SingleTransaction()

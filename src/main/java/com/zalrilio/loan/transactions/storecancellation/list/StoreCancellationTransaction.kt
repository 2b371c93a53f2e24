/*
 * Gson model of a store cancellation transaction, adding the store and a nullable reverseFromId to
 * the fields inherited from BaseTransaction.
 */
package com.zalrilio.loan.transactions.storecancellation.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.loan.transactions.store.list.dto.StoreDto
import com.google.gson.annotations.SerializedName

class StoreCancellationTransaction(
    @SerializedName("store")
    val store: StoreDto,
    @SerializedName("reverseFromId")
    val reverseFromId: String?
) : BaseTransaction()

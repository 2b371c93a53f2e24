/*
 * Gson-deserialised list transaction that adds a store payload and an optional reverseFromId to
 * the shared BaseTransaction fields.
 */
package com.zalrilio.loan.transactions.store.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.loan.transactions.store.list.dto.StoreDto
import com.google.gson.annotations.SerializedName

class StoreTransaction(
    @SerializedName("store") val store: StoreDto,
    @SerializedName("reverseFromId") val reverseFromId: String?,
) : BaseTransaction()

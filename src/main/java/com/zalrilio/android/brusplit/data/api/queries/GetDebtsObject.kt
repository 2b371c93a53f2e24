/*
 * Gson request body asking for a group's debts expressed in the given currency.
 */
package com.zalrilio.android.brusplit.data.api.queries

import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.google.gson.annotations.SerializedName

class GetDebtsObject(
    @SerializedName("groupId") private val groupId: String,
    @SerializedName("currency") private val currency: ExpenseCurrency)

/*
 * Gson request body for fetching a group's activities in one currency. The expenseCurrency
 * property is written under the "currency" key, and memberId and cursor may be null.
 */
package com.zalrilio.android.brusplit.data.api.queries

import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.google.gson.annotations.SerializedName

class GetActivitiesObjects (

    @SerializedName("groupId") private val groupId: String,

    @SerializedName("memberId")
    private val memberId: String?,


    @SerializedName("currency")
    private val expenseCurrency: ExpenseCurrency,


    @SerializedName("cursor")
    private val cursor: String?
)

/*
 * Holds the mutation variables. Each SerializedName key matches a variable in the query, and a
 * null accountId corresponds to the mutation's optional ID.
 */
package com.zalrilio.android.transactions.category.data.service.argument

import com.zalrilio.android.transactions.category.model.Category
import com.google.gson.annotations.SerializedName

data class UpdateCategoryArgument(
    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("category")
    val category: Category,

    @SerializedName("accountId")
    val accountId: String?
)

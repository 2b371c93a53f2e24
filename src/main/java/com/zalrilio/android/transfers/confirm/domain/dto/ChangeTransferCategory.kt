/*
 * Gson body that assigns a category to the transfer identified by its task id.
 */
package com.zalrilio.android.transfers.confirm.domain.dto

import com.zalrilio.android.transactions.category.model.Category
import com.google.gson.annotations.SerializedName

data class ChangeTransferCategory(
    @SerializedName("category")
    private var category: Category,
    @SerializedName("taskIdOfTransfer")
    private var taskIdOfTransfer: String
)

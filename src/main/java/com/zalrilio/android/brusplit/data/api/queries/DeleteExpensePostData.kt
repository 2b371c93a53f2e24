/*
 * Parcelable request body naming which expense, in which group, to delete; Gson writes both ids
 * under the keys shown.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DeleteExpensePostData(
    @SerializedName("expenseId") private val expenseId: String,
    @SerializedName("groupId") private val groupId: String
) : Parcelable

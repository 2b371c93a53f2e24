/*
 * Parcelable request body carrying the full new state of one expense: who it is from, its name,
 * amount, currency and group, plus a PaymentTypeInput describing the split.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.os.Parcelable
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Callers that omit category send "other" rather than no category.
 */
@Parcelize
class EditExpensePostData(
    @SerializedName("expenseId") private val expenseId: String,
    @SerializedName("from") private val from: String,
    @SerializedName("name") private val name: String,
    @SerializedName("amount") private val amount: Long,
    @SerializedName("groupId") private val groupId: String,
    @SerializedName("currency") private val currency: ExpenseCurrency,
    @SerializedName("category") private val category: String = "other",
    @SerializedName("payment") private val payment: PaymentTypeInput,
) : Parcelable

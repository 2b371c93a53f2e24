/*
 * Holds an expense amount as a Long together with its ExpenseCurrency, serialized by Gson and
 * Parcelize.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountOfExpense(
    @SerializedName("amount") val amount: Long = 0,
    @SerializedName("currency") val currency: ExpenseCurrency
) : Parcelable

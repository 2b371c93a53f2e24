/*
 * Holds the latest card statement, with each field read from the JSON key named in its
 * SerializedName.
 */
package com.zalrilio.android.cards.creditcard.core.model.statement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes every constructor property, including the private minimumPayment that outside
 * code cannot read.
 */
@Parcelize
data class LastStatement(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: CreditCardStatementStatus,
    @SerializedName("totalDueAmount") val totalDueAmount: Long,
    @SerializedName("dueDate") val dueDate: Date,
    @SerializedName("openingDate") val openingDate: Date,
    @SerializedName("closingDate") val closingDate: Date,
    @SerializedName("minimumPayment") private val minimumPayment: Long
) : Parcelable

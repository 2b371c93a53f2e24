/*
 * Holds one statement row as Gson binds it from the response: dates as Date, status as an enum,
 * balances as Long. The paging source passes these rows to its consumers unchanged.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto

import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson sets fields by reflection, so a field missing from the response can leave null in these
 * non-null properties.
 */
data class StatementsResultDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("closingDate")
    val closingDate: Date,
    @SerializedName("currentBalance")
    val currentBalance: Long,
    @SerializedName("previousBalance")
    val previousBalance: Long,
    @SerializedName("dueDate")
    val dueDate: Date,
    @SerializedName("openingDate")
    val openingDate: Date,
    @SerializedName("status")
    val status: CreditCardStatementStatus,
    @SerializedName("description")
    val description: String,
)

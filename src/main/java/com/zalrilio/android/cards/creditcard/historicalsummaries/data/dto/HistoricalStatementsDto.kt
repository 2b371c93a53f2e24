/*
 * Models the credit card node of the response: a statements page with the next cursor and a
 * nullable list of statement rows.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto

import com.google.gson.annotations.SerializedName

data class HistoricalStatementsDto(
    @SerializedName("statements")
    val statements: StatementsPageDto
) {
    data class StatementsPageDto(
        @SerializedName("cursor")
        val cursor: String,
        @SerializedName("results")
        val results: List<StatementsResultDto>?
    )
}

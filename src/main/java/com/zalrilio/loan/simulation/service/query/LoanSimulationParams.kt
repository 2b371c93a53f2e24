/*
 * Holds the GraphQL variables shared by both simulation queries. Only amount is required, matching
 * the one non-null query variable.
 */
package com.zalrilio.loan.simulation.service.query

import com.google.gson.annotations.SerializedName

data class LoanSimulationParams(
    @SerializedName("amount") val amount: Long,
    @SerializedName("startDay") val startDay: Int? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("loanIds") val loanIds: List<String>? = null
)

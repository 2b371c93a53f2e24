/*
 * Variables for simulateLoanTOS. All fields are non-null, as the query requires, and loanIds must
 * be supplied.
 */
package com.zalrilio.loan.creation.service.query

import com.google.gson.annotations.SerializedName

data class LoanTermsParams(
    @SerializedName("amount") private val amount: Long,
    @SerializedName("installments") private val installments: Int,
    @SerializedName("loanIds") private val loanIds: List<String>,
    @SerializedName("startDay") private val startDay: Int,
    @SerializedName("loanType") private val loanType: LoanCreationType
)

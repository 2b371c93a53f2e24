/*
 * Variables for createLoan. Each SerializedName must equal a mutation variable name.
 */
package com.zalrilio.loan.creation.service.query

import com.google.gson.annotations.SerializedName

/**
 * Fields are private and read only by Gson. firstInstallmentAmount goes out as firstInstallment,
 * and validationId as identityValidationId.
 */
data class LoanCreationParams(
    @SerializedName("amount") private val amount: Long,
    @SerializedName("firstInstallment") private val firstInstallmentAmount: Long,
    @SerializedName("installments") private val installments: Int,
    @SerializedName("loanType") private val loanType: LoanCreationType,
    @SerializedName("startDay") private val startDay: Int? = null,
    @SerializedName("transactionId") private val transactionId: String? = null,
    @SerializedName("pin") private val pin: String? = null,
    @SerializedName("loanIds") private val loanIds: List<String>? = null,
    @SerializedName("identityValidationId") private val validationId: String? = null
)

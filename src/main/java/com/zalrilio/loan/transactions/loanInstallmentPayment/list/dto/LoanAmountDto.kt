package com.zalrilio.loan.transactions.loanInstallmentPayment.list.dto

import com.google.gson.annotations.SerializedName

/**
 * amount is in cents, as the mapper formats it with formatCentsLong.
 */
class LoanAmountDto(
    @SerializedName("amount")
    val amount: Long
)

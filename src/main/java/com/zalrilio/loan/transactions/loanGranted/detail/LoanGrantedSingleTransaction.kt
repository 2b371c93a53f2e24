/*
 * Single-transaction DTO whose loan is read from the loan JSON field and kept mutable so the full
 * loan detail can replace it.
 */
package com.zalrilio.loan.transactions.loanGranted.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.loan.commons.dto.loan.Loan
import com.google.gson.annotations.SerializedName

data class LoanGrantedSingleTransaction(
    @SerializedName("loan")
    var loan: Loan
) : SingleTransaction()

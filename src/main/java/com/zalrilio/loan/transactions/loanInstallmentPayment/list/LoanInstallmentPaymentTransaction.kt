/*
 * Gson model of an installment payment: the base transaction fields plus the JSON object loan,
 * whose cents amount the mapper formats.
 */
package com.zalrilio.loan.transactions.loanInstallmentPayment.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.loan.transactions.loanInstallmentPayment.list.dto.LoanAmountDto
import com.google.gson.annotations.SerializedName

class LoanInstallmentPaymentTransaction(
    @SerializedName("loan")
    val loanAmount: LoanAmountDto
) : BaseTransaction()

/*
 * Defines the contract for turning a loan into a mutable list of detail rows, given a context and
 * an installment-amount use case.
 */
package com.zalrilio.loan.detail.mapper.row

import android.content.Context
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.usecacse.GetInstallmentAmountUseCase
import com.zalrilio.loan.detail.model.LoanDetailRow

interface LoanDetailRowProvider {
    fun buildRows(
        loan: Loan,
        context: Context,
        getInstallmentAmount: GetInstallmentAmountUseCase
    ): MutableList<LoanDetailRow>
}

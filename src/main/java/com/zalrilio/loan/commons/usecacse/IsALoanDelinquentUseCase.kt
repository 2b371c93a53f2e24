/*
 * A loan is delinquent when it is not fully paid and has an unpaid installment that
 * IsAnOverdueInstallmentUseCase reports as overdue.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.loan.commons.dto.loan.Loan

class IsALoanDelinquentUseCase(private val isAnOverdueInstallment: IsAnOverdueInstallmentUseCase) {
    fun isDelinquent(loan: Loan): Boolean {
        if (loan.isFullyPaid) {
            return false
        }

        // An empty schedule yields false.
        return loan.paymentSchedule.any {
            !it.paid && isAnOverdueInstallment.isOverdue(it)
        }
    }
}

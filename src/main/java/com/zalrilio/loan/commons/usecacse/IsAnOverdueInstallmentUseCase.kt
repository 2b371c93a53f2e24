/*
 * Reports an installment as overdue by comparing the repository's bank date with the installment's
 * payment date through isBeforeYesterday. If either date is missing, the result is false.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.android.core.util.extensions.isBeforeYesterday
import com.zalrilio.loan.commons.dto.installment.LoanInstallment

class IsAnOverdueInstallmentUseCase(private val bankDatesRepository: BankDatesRepository) {
    fun isOverdue(installment: LoanInstallment): Boolean {
        if (installment.paymentDate != null && bankDatesRepository.getBankDate() != null) {
            // The bank date is the receiver and the payment date is the argument.
            return bankDatesRepository.getBankDate()!!.isBeforeYesterday(installment.paymentDate!!)
        }
        return false
    }
}

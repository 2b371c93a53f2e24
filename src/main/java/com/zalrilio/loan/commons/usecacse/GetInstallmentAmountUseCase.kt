package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.loan.commons.dto.loan.Loan

class GetInstallmentAmountUseCase(
    private val isALoanDelinquent: IsALoanDelinquentUseCase,
    private val isAnOverdueInstallment: IsAnOverdueInstallmentUseCase,
    private val bankDatesRepository: BankDatesRepository
) {

    // Sum the overdue unpaid installment amount.
    private fun sumOverdueUnpaidAmount(loan: Loan) =
        loan.paymentSchedule.filterNot {
            it.paid
        }.filter {
            isAnOverdueInstallment.isOverdue(it)
        }
            .sumOf {
                // Amounts are summed as Double and then truncated to Long.
                it.amount.toDouble()
            }
            .toLong()

    // Get the overdue amount, only when the loan is delinquent
    fun getOverdueAmount(loan: Loan) =
        if (isALoanDelinquent.isDelinquent(loan)) sumOverdueUnpaidAmount(loan) else 0L


    // Get the amount to pay today: the overdue amount, plus the next installment if it is due today
    fun getAmountDueToday(loan: Loan): Long {
        val overdueAmount = getOverdueAmount(loan)
        val nextInstallmentAmount = getNextInstallmentAmount(loan)
        // Same predicate as getNextInstallmentAmount, so the date checked belongs to the
        // installment whose amount is added.
        val nextInstallment =
            loan.paymentSchedule.firstOrNull { !it.paid && !isAnOverdueInstallment.isOverdue(it) }
        val todayDate = bankDatesRepository.getBankDate()
        return if (overdueAmount != 0L) {
            val nextPaymentDate = nextInstallment?.paymentDate
            val isInstallmentToday = todayDate != null && nextPaymentDate != null &&
                todayDate.getDayOfMonth() == nextPaymentDate.getDayOfMonth()
            if (isInstallmentToday) nextInstallmentAmount + overdueAmount else overdueAmount
        } else {
            // With nothing overdue, the next installment is returned whatever its date.
            nextInstallmentAmount
        }
    }

    // Get amount of the next installment to be paid
    fun getNextInstallmentAmount(loan: Loan) =
        loan.paymentSchedule.firstOrNull { !it.paid && !isAnOverdueInstallment.isOverdue(it) }?.amount
            ?: 0L

}

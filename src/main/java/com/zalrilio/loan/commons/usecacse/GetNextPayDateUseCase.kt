/*
 * Chooses a loan's next pay date relative to the bank date from BankDatesRepository, and returns
 * null when no bank date exists. Delinquent loans get the bank date itself. Other loans get the
 * first schedule date after the bank date that is still unpaid.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.loan.commons.dto.loan.Loan
import java.util.Date

class GetNextPayDateUseCase(
    private val bankDatesRepository: BankDatesRepository,
    private val isALoanDelinquentUseCase: IsALoanDelinquentUseCase
) {

    fun getNextPayDate(loan: Loan): Date? {
        bankDatesRepository.getBankDate() ?: return null

        val bankDate = bankDatesRepository.getBankDate()
        return when {
            isALoanDelinquentUseCase.isDelinquent(loan) -> bankDate
            else -> {
                // Schedule order decides which entry wins. An entry dated exactly the bank date
                // (Date equality) matches even if it is already paid.
                loan.paymentSchedule.find {
                    (!it.paid && bankDate?.before(it.paymentDate!!) == true)
                            || (bankDate != null && bankDate == it.paymentDate!!)
                }?.paymentDate
            }
        }
    }
}

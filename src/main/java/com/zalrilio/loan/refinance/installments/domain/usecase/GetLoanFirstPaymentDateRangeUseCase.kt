package com.zalrilio.loan.refinance.installments.domain.usecase

import com.zalrilio.android.core.data.BankDatesRepository
import java.util.Calendar
import java.util.Date

/**
 * Returns null when the repository has no bank date; otherwise [start, end].
 */
class GetLoanFirstPaymentDateRangeUseCase(
    private val bankDatesRepository: BankDatesRepository
) {

    /**
     * Adding a month to the 31st clamps to the next month's last day.
     */
    private fun addToDate(date: Date, field: Int, value: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(field, value)
        return calendar.time
    }

    // Range starts a week after the bank date and ends one month after that start
    fun getFirstPaymentDateRange() =
        bankDatesRepository
            .getBankDate()
            ?.let { date -> addToDate(date, Calendar.DAY_OF_MONTH, 7) }
            ?.let { date -> listOf(date, addToDate(date, Calendar.MONTH, 1)) }
}

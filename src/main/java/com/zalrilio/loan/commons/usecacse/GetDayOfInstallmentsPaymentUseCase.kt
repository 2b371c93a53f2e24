/*
 * Finds the day of month on which most scheduled payments fall. If any installment lacks a payment
 * date the result is null, and an empty schedule also gives null. On a tie, the day seen first in
 * the schedule wins, because the map keeps insertion order.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.loan.commons.dto.loan.Loan

class GetDayOfInstallmentsPaymentUseCase {

    fun findMostCommonPaymentDay(loan: Loan): Int? {
        val dayFrequencyMap = mutableMapOf<Int, Int>()
        loan.paymentSchedule.forEach {
            it.paymentDate?.getDayOfMonth()?.let { date ->
                dayFrequencyMap[date] = dayFrequencyMap.getOrDefault(date, 0) + 1
            } ?: return null
        }
        return dayFrequencyMap.maxByOrNull { it.value }?.key
    }
}

/*
 * Decides whether the last-statement row is shown by packing four yes/no facts into a 4-bit code
 * and matching it against a fixed set of accepted codes. The date fact comes from the injected
 * between-dates use case, checked against the current calendar time. The debt, minimum-paid and
 * overdue facts are read straight from the account.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.IsLastStatementBetweenDatesUseCase
import com.zalrilio.android.core.util.ZalriLioCalendar

class ShouldShowLastStatementRowUseCase(
    private val isLastStatementBetweenDatesUseCase: IsLastStatementBetweenDatesUseCase,
) {
    
    fun shouldShow(
        accountDTO: CreditCardAccountDTO,
    ): Boolean {
        // The current time from ZalriLioCalendar is what the last statement date is checked
        // against.
        val nextStatementDate = ZalriLioCalendar.getCalendar().time

        val isLastStatementBeforeNextStatementDate =
            isLastStatementBetweenDatesUseCase.isLastStatementBetweenDates(
                accountDTO,
                nextStatementDate
            )

        val hasDebt = accountDTO.hasDebt()

        val hasPaidMinimum = accountDTO.isPaidMinimum()

        val isLastStatementOverdue = accountDTO.isLastStatementOverdue

        // bit 3: between dates, bit 2: has debt, bit 1: paid minimum, bit 0: overdue
        val bits = (isLastStatementBeforeNextStatementDate.booleanToInt() shl 3) or
                   (hasDebt.booleanToInt() shl 2) or
                   (hasPaidMinimum.booleanToInt() shl 1) or
                   isLastStatementOverdue.booleanToInt()

        // With bit 3 clear, 0000 and every code with debt set (0100 to 0111) show the row. With
        // bit 3 set, only 1000, 1100 and 1110 show it. For example, between dates, in debt,
        // minimum unpaid and overdue gives 1101, which returns false.
        return when (bits) {

            0b1000,
            0b0100,
            0b0101,
            0b0110,
            0b0111,
            0b1100,
            0b0000,
                -> true

            0b1110 -> true

            else -> false
        }
    }

    // converts true to 1 and false to 0
    private fun Boolean.booleanToInt() = if (this) 1 else 0
}

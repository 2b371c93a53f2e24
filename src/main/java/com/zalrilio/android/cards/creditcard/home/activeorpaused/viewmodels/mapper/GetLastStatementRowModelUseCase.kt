/*
 * Assembles the last statement row. The statement total becomes the amount, and
 * GetLastStatementPaymentInformationMapper supplies the styled payment text. The due date is split
 * into a small calendar model.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardHomeCalendarModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementRowModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.core.util.formatWithPattern
import com.zalrilio.android.core.util.extensions.formatDayOfMonth
import com.zalrilio.android.core.util.extensions.formatShortMonthName
import java.util.Date

class GetLastStatementRowModelUseCase(
    private val getLastStatementPaymentInformationMapper: GetLastStatementPaymentInformationMapper,

) {

    /**
     * Splits a date into day number, abbreviated weekday and short month name; the EEE weekday has
     * one trailing period removed, so an abbreviation ending in a dot is shown without it.
     */
    private fun buildClosingCalendar(closingDate: Date) = CreditCardHomeCalendarModel(
        dayNumber = closingDate.formatDayOfMonth(),
        dayName = formatWithPattern("EEE", closingDate).removeSuffix("."),
        monthName = closingDate.formatShortMonthName()
    )

    /**
     * Pure composition with no branching; currentDebtDto may be null and is passed straight to the
     * payment mapper, which then uses zero amounts or the non-matching wording.
     */
    fun buildRowModel(
        lastStatement: LastStatement,
        lastStatementConfig: LastStatementConfig,
        currentDebtDto: CreditCardCurrentDebtDto?
    ) = LastStatementRowModel(
        amount = AmountInCents(lastStatement.totalDueAmount),
        paymentInformation = getLastStatementPaymentInformationMapper.buildPaymentInfo(
            lastStatement,
            lastStatementConfig,
            currentDebtDto
        ),
        dueDate = buildClosingCalendar(lastStatement.dueDate)
    )
}

/*
 * Maps a statement DTO from the data layer to the UI's HistoricalStatementModel, renaming fields
 * one to one with no conversion. The constructor reads the calendar provider once, when the mapper
 * is built.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.mapper

import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.StatementsResultDto
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementModel
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.extensions.getCalendarYear

class HistoricalStatementsDtoMapper(calendarProvider: CalendarProvider) {

    /**
     * Holds the result of getCalendarYear on the provider's current time, taken once at
     * construction, so later mapping calls do not re-read the clock.
     */
    private val currentDay: Int = calendarProvider.calendar.time.getCalendarYear()

    /**
     * Renames fields as it copies: dueDate becomes paymentDate, currentBalance becomes amount,
     * description becomes periodLabel, and status becomes paymentStatus.
     */
    fun toStatementModel(statementsResultDto: StatementsResultDto) = HistoricalStatementModel(
        id = statementsResultDto.id,
        paymentDate = statementsResultDto.dueDate,
        openingDate = statementsResultDto.openingDate,
        closingDate = statementsResultDto.closingDate,
        amount = statementsResultDto.currentBalance,
        periodLabel = statementsResultDto.description,
        paymentStatus = statementsResultDto.status,
        previousBalance = statementsResultDto.previousBalance
    )

}

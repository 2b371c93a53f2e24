/*
 * Builds the two date rows of the scheduled dates section, one for the closing date and one for
 * the due date. Each row has a string-resource title, a short date subtitle from
 * GetShortDatesMapper and a full date from CreditCardDateFormatter. The opening date is not used
 * here.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDates
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDatesRowModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.GetShortDatesMapper
import com.zalrilio.android.core.usecase.GetStringUtil

class CreditCardDateRowsMapper(
    private val creditCardDateFormatter: CreditCardDateFormatter,
    private val getStringUtil: GetStringUtil,
    private val getShortDatesMapper: GetShortDatesMapper
) {
    /**
     * Always returns exactly two rows, closing first and due second. Each date is run through both
     * formatters, so one row shows the same date in two forms.
     */
    fun mapToRows(dates: CreditCardDates): List<CreditCardDatesRowModel> {
        return listOf(
            CreditCardDatesRowModel(
                title = getStringUtil.getFormattedString(R.string.o1_cards),
                subTitle = getShortDatesMapper.getShortDate(dates.closingDate),
                fullDateTitle = creditCardDateFormatter.formatDate(dates.closingDate)
            ),
            CreditCardDatesRowModel(
                title = getStringUtil.getFormattedString(R.string.p1),
                subTitle = getShortDatesMapper.getShortDate(dates.dueDate),
                fullDateTitle = creditCardDateFormatter.formatDate(dates.dueDate)
            )
        )
    }
}

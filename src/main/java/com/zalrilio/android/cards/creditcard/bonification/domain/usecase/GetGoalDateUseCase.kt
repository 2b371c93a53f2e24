/*
 * Derives the two formatted bonus dates from the card's scheduled dates. It reads only the first
 * value of the dates flow, so each call is a one-shot snapshot rather than a subscription. An
 * error from that value is returned unchanged.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.usecase

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonusGoalDate
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.GetCreditCardDatesUseCase
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDates
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.minusDays2
import kotlinx.coroutines.flow.first

class GetGoalDateUseCase(
    private val getCreditCardDatesUseCase: GetCreditCardDatesUseCase,
    private val dateFormatter: CreditCardDateFormatter
) {

    /**
     * first() suspends until the flow emits and throws NoSuchElementException if the flow
     * completes without emitting.
     */
    suspend fun getGoalDate(): Result<BonusGoalDate> =
        when (val result = getCreditCardDatesUseCase.getDates().first()) {
            is Result.Success -> {
                val dates: CreditCardDates = result.data
                // Both dates come from the same closingDate; nextClosingDate passes it through
                // minusDays2(1) before formatting, so it does not read any other schedule field.
                BonusGoalDate(
                    closingDate = dateFormatter.formatDate(dates.closingDate),
                    nextClosingDate = dateFormatter.formatDate(dates.closingDate.minusDays2(1)),
                ).toSuccess()
            }
            is Result.Error -> result
        }
}

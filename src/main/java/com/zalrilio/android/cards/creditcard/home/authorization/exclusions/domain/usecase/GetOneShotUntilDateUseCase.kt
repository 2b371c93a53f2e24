package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardAuthExclusion
import com.zalrilio.android.core.util.CalendarProvider
import java.util.Date

class GetOneShotUntilDateUseCase(
    private val calendarProvider: CalendarProvider,
    private val hypotheticalUntilDateUseCase: GetOneShotAuthExclusionHypotheticalUntilDateUseCase,
) {

    /**
     * Returns the until date of the given exclusion, appropriate for being shown to the user.
     * If the one-shot exclusion is active and has a date it'll use that, otherwise a hypothetical one.
     */
    fun getUntilDate(exclusion: CreditCardAuthExclusion): Date {
        val latestUntilTime = exclusion.oneShotExclusionUntilTime
        // The stored date is used only while the exclusion is active. An expired or missing date
        // falls back to the next 21:00 cutoff.
        return if (exclusion.isOneShotExclusionActive(calendarProvider) && latestUntilTime != null) {
            latestUntilTime.toDate()
        } else {
            hypotheticalUntilDateUseCase.getHypotheticalUntilDate().toDate()
        }
    }
}

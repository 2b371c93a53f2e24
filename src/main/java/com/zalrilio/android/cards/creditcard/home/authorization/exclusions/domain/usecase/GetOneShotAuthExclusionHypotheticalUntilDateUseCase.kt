package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.usecase

import com.zalrilio.android.core.util.CalendarProvider
import org.joda.time.DateTime

class GetOneShotAuthExclusionHypotheticalUntilDateUseCase(
    private val calendarProvider: CalendarProvider,
) {

    private val currentTimeMillis get() = calendarProvider.calendar.timeInMillis


    /**
     * Represents a hypothetical, non-existent, exclusion until date (for adding new exclusions)
     * to account for the time of day at which currentTime resides and convert it to either today at 9pm,
     * or, from 7pm on, tomorrow at 9pm.
     * It's showcased to the user before they hit the action of activation to let them know when will their exclusion expire.
     */
    fun getHypotheticalUntilDate(): DateTime {
        val currentDateTime = DateTime(currentTimeMillis)
        // The cutoff is 19:00 local hour. At 18:59 the result is today at 21:00; at 19:00 it is
        // tomorrow at 21:00.
        return if (currentDateTime.hourOfDay >= 19) {
            currentDateTime.plusDays(1).withEveningTime()
        } else {
            currentDateTime.withEveningTime()
        }
    }

    /**
     * Keeps the date and sets seconds and millis to zero.
     */
    private fun DateTime.withEveningTime(): DateTime = withTime(21, 0, 0, 0)
}

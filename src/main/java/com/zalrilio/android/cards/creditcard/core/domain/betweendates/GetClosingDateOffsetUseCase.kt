/*
 * Returns a new Date that is three hours later than the given closing date, adding the hours
 * through Joda-Time's DateTime.
 */
package com.zalrilio.android.cards.creditcard.core.domain.betweendates

import org.joda.time.DateTime
import java.util.Date

class GetClosingDateOffsetUseCase {

    operator fun invoke(closingDate: Date): Date =
        DateTime(closingDate).plusHours(BACKEND_OFFSET_HOURS).toDate()

    private companion object {
        const val BACKEND_OFFSET_HOURS = 3
    }
}

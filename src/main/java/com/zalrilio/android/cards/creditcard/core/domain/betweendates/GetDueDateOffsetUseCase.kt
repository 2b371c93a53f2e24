/*
 * Returns a new Date three hours after the given due date, computed with Joda-Time's
 * DateTime.plusHours.
 */
package com.zalrilio.android.cards.creditcard.core.domain.betweendates

import org.joda.time.DateTime
import java.util.Date

class GetDueDateOffsetUseCase {

    operator fun invoke(dueDate: Date): Date =
        DateTime(dueDate).plusHours(BACKEND_OFFSET_HOURS).toDate()

    private companion object {
        const val BACKEND_OFFSET_HOURS = 3
    }
}

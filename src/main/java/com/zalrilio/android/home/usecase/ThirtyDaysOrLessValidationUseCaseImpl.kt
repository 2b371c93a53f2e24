package com.zalrilio.android.home.usecase

import com.zalrilio.android.home.domain.interfaces.ThirtyDaysOrLessValidationUseCase
import java.util.Calendar
import java.util.Date

/**
 * Checks whether the provided [initialDate] is later than 31 days ago.
 *
 * Returns false when [initialDate] is null.
 */
class ThirtyDaysOrLessValidationUseCaseImpl : ThirtyDaysOrLessValidationUseCase {

    override fun isWithinThirtyDays(initialDate: Date?): Boolean {
        if (initialDate == null) return false

        // Goes back from the current instant and keeps its time of day; Calendar handles month
        // boundaries.
        val thirtyOneDaysAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -31)
        }

        val registrationDate = Calendar.getInstance().apply {
            time = initialDate
        }

        // The check is strict, so a date exactly 31 days before now returns false.
        return registrationDate.after(thirtyOneDaysAgo)
    }
}

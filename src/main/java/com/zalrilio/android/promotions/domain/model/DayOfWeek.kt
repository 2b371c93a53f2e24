/*
 * Lists promotion days, each tied to a string resource for its label, and maps free text to one of
 * them.
 */
package com.zalrilio.android.promotions.domain.model

import com.zalrilio.android.promotions.R
import java.util.Locale

enum class DayOfWeek(val day: Int) {
    MONDAY(R.string.day_monday),
    TUESDAY(R.string.day_tuesday),
    WEDNESDAY(R.string.day_wednesday),
    THURSDAY(R.string.day_thursday),
    FRIDAY(R.string.day_friday),
    WEEKEND(R.string.day_weekend),
    SATURDAY(R.string.day_saturday),
    SUNDAY(R.string.day_sunday),
    EVERYDAY(R.string.day_everyday)
}

// Picks the first day whose Spanish name the lower-cased text contains; EVERYDAY when none does.
fun String.toDayOfWeek(): DayOfWeek {
    val text = lowercase(Locale.ROOT)
    return when {
        // Checks run from top to bottom and the first match wins, so "lunes y martes" gives
        // MONDAY.
        text.contains("lunes") -> DayOfWeek.MONDAY
        text.contains("martes") -> DayOfWeek.TUESDAY
        text.contains("miércoles") -> DayOfWeek.WEDNESDAY
        text.contains("jueves") -> DayOfWeek.THURSDAY
        text.contains("viernes") -> DayOfWeek.FRIDAY
        // Only the plural forms match here, so "sábado" alone falls through to EVERYDAY, and
        // WEEKEND is never returned.
        text.contains("sábados") -> DayOfWeek.SATURDAY
        text.contains("domingos") -> DayOfWeek.SUNDAY
        else -> DayOfWeek.EVERYDAY
    }
}

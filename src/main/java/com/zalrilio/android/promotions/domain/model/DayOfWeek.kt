package com.zalrilio.android.promotions.domain.model

import com.zalrilio.android.promotions.R
import java.util.Locale

/**
 * `day` holds a string resource id for the label, not a weekday number. toDayOfWeek never returns
 * WEEKEND. EVERYDAY is only its fallback.
 */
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
fun String.toDayOfWeek(): DayOfWeek =
    when {
        this.lowercase(Locale.ROOT).contains("lunes") -> DayOfWeek.MONDAY
        this.lowercase(Locale.ROOT).contains("martes") -> DayOfWeek.TUESDAY
        this.lowercase(Locale.ROOT).contains("miércoles") -> DayOfWeek.WEDNESDAY
        this.lowercase(Locale.ROOT).contains("jueves") -> DayOfWeek.THURSDAY
        this.lowercase(Locale.ROOT).contains("viernes") -> DayOfWeek.FRIDAY
        this.lowercase(Locale.ROOT).contains("sábados") -> DayOfWeek.SATURDAY
        this.lowercase(Locale.ROOT).contains("domingos") -> DayOfWeek.SUNDAY
        else -> DayOfWeek.EVERYDAY
    }

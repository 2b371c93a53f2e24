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

// Picks the first day whose Spanish name contains the lower-cased text; EVERYDAY when none does.
fun String.toDayOfWeek(): DayOfWeek =
    when {
        "lunes".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.MONDAY
        "martes".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.TUESDAY
        "miércoles".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.WEDNESDAY
        "jueves".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.THURSDAY
        "viernes".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.FRIDAY
        "sábados".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.SATURDAY
        "domingos".contains(this.lowercase(Locale.ROOT)) -> DayOfWeek.SUNDAY
        else -> DayOfWeek.EVERYDAY
    }

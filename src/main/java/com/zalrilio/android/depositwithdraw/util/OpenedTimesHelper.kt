/*
 * Turns an AtmModel's weekday, Saturday and Sunday hour lists into display rows. getOpenedTimes
 * keeps each non-empty group, toDayTimes turns every OpenHours range into one text entry, and
 * formatTime renders each military-time integer as HH:mm. It holds no state between calls.
 */
package com.zalrilio.android.depositwithdraw.util

import com.zalrilio.android.depositwithdraw.domain.models.AtmModel
import com.zalrilio.android.depositwithdraw.domain.models.OpenHours

object OpenedTimesHelper {

    // Pads the military time to four digits and formats it as HH:mm
    private fun formatTime(timeInMilitary: Int): String {
        // For 930, "930" is padded to "0930" and split into "09" and "30", giving "09:30"; 0 gives
        // "00:00".
        var timeAsString = timeInMilitary.toString()
        while (timeAsString.length < 4)
            timeAsString = "0$timeAsString"
        val formattedTimeBuilder = StringBuilder()
        formattedTimeBuilder.append(timeAsString.substring(0, 2))
        formattedTimeBuilder.append(":")
        formattedTimeBuilder.append(timeAsString.substring(2, 4))
        return formattedTimeBuilder.toString()
    }

    private fun toDayTimes(day: OpenedDays, times: List<OpenHours>): Pair<OpenedDays, List<String>> {
        val hours = ArrayList<String>()
        for (openHours in times)
            // A range with from 800 and to 1730 becomes "08:00 a 17:30"; entries keep the input
            // order of the ranges.
            hours.add(formatTime(openHours.from) + " a " + formatTime(openHours.to))

        return Pair(day, hours)
    }

    fun getOpenedTimes(atmRestricted: AtmModel): List<Pair<OpenedDays, List<String>>> {
        val openedTimesList = ArrayList<Pair<OpenedDays, List<String>>>()
        // Groups with no ranges are left out, so the result has zero to three pairs, always in
        // weekday, Saturday, Sunday order.
        if (atmRestricted.weekdayHours.isNotEmpty())
            openedTimesList.add(toDayTimes(OpenedDays.WEEKDAYS, atmRestricted.weekdayHours))
        if (atmRestricted.saturdayHours.isNotEmpty())
            openedTimesList.add(toDayTimes(OpenedDays.SATURDAY, atmRestricted.saturdayHours))
        if (atmRestricted.sundayHours.isNotEmpty())
            openedTimesList.add(toDayTimes(OpenedDays.SUNDAY, atmRestricted.sundayHours))
        return openedTimesList
    }

}

/*
 * Decodes the holidays response into a Holiday. The date strings under the HOLIDAYS key are each
 * parsed with parseDate into a new calendar. An empty array yields a Holiday with an empty list.
 */
package com.zalrilio.time_deposit.simulation.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.time_deposit.common.model.Holiday
import com.zalrilio.time_deposit.simulation.data.model.TimeDepositResponseTypes
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Calendar

/**
 * Turns the holidays string array into calendars from ZalriLioCalendar, keeping the server's order.
 */
class HolidaysSimulationDecoder : Decoder<Holiday> {
    override fun decode(data: Map<String, Any>): Holiday {
        val holidays = mutableListOf<Calendar>()
        // secondsGson both converts the raw map value to a JSON tree and deserializes it;
        // asJsonArray throws if the value is missing or is not an array.
        val gson = DecoderUtils.secondsGson

        val holidaysList = gson.fromJson<MutableList<String>>(
            gson.toJsonTree(data[TimeDepositResponseTypes.HOLIDAYS.friendlyName]).asJsonArray,
            object : TypeToken<ArrayList<String>>() {}.type
        )

        // map is called only for its side effect of adding to holidays. Each string is parsed with
        // fromHoliday = true and set as the time of a fresh ZalriLioCalendar calendar.
        holidaysList.map {
            holidays.add(ZalriLioCalendar.getCalendar().apply {
                time = it.parseDate(fromHoliday = true)
            })
        }

        return Holiday(holidays = holidays)
    }
}

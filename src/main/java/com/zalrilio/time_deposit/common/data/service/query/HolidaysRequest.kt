/*
 * Holds the range for a holidays lookup and serializes it to JSON with the keys includeWeekends,
 * from and to.
 */
package com.zalrilio.time_deposit.common.data.service.query

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.extensions.formatDate

data class HolidaysRequest(
    val includeWeekends: Boolean? = null,
    val from: String? = null,
    val to: String,
) {
    fun toJson(): String {
        // A null start falls back to the current date from ZalriLioCalendar, so only the end of
        // the range is required.
        val fromValue = from ?: ZalriLioCalendar.getCalendar()
            .time
            .formatDate()

        return DecoderUtils.plainGson.toJson(
            mapOf(
                "includeWeekends" to includeWeekends,
                "from" to fromValue,
                "to" to to
            )
        )
    }
}

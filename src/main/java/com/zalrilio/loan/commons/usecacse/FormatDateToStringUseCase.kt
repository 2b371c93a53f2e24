/*
 * Formats a date with the pattern of a FormatType and the shared locale; invoke lets the use case
 * be called like a function.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.util.locale
import java.text.SimpleDateFormat
import java.util.Date

class FormatDateToStringUseCase {
    fun format(date: Date, formatType: FormatType): String =
        SimpleDateFormat(formatType.pattern, locale).format(date)

    operator fun invoke(date: Date, formatType: FormatType): String = format(date, formatType)
}

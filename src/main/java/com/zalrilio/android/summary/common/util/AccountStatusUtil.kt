/*
 * Appends the month in lowercase, a space, then the year to the string being built.
 */
package com.zalrilio.android.summary.common.util

import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.coreui.view.compose.util.appendSpace

internal fun AnnotatedString.Builder.appendMonthAndYear(month: String, year: String) {
    append(month.lowercase())
    appendSpace()
    append(year)
}

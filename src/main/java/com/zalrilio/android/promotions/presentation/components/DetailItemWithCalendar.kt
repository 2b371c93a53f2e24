/*
 * Renders a titled weekday row for a promotion and gives the whole block one spoken description.
 * The same list feeds both the seven day flags for PromotionDays and a Context extension that
 * joins the localized day names into an accessibility template with the title.
 */
package com.zalrilio.android.promotions.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.DayOfWeek

@Composable
fun DetailItemWithCalendar(title: String, daysOfWeek: List<DayOfWeek>) {
    val description = LocalContext.current.buildDaysDescription(title, daysOfWeek)

    // clearAndSetSemantics drops the semantics of the title Text and the day row, so a screen
    // reader announces only the built description instead of each child.
    Column(modifier = Modifier.padding(start = 10.sdp).clearAndSetSemantics { contentDescription = description }) {
        Text(
            text = title,
            color = colorResource(id = color.detail_item_title),
            fontFamily = defaultFontFamily
        )
        // Flags are passed by position from Monday to Sunday, and list order does not affect them,
        // but the spoken description follows list order: [FRIDAY, MONDAY] is read Friday then
        // Monday.
        PromotionDays(
            daysOfWeek.contains(DayOfWeek.MONDAY),
            daysOfWeek.contains(DayOfWeek.TUESDAY),
            daysOfWeek.contains(DayOfWeek.WEDNESDAY),
            daysOfWeek.contains(DayOfWeek.THURSDAY),
            daysOfWeek.contains(DayOfWeek.FRIDAY),
            daysOfWeek.contains(DayOfWeek.SATURDAY),
            daysOfWeek.contains(DayOfWeek.SUNDAY)
        )
    }
}

private fun Context.buildDaysDescription (
    title: String,
    daysOfWeek: List<DayOfWeek>
): String {
    // Each label after the first is preceded by the separator.
    val labelDaysOfWeek = daysOfWeek.joinToString(getString(R.string.days_separator)) { getString(it.day) }
    return getString(R.string.accessibility_calendar_days, title, labelDaysOfWeek)
}

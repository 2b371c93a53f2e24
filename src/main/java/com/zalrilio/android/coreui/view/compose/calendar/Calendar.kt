/*
 * Renders a vertically stacked month calendar in Compose. columnCalendar walks the months,
 * drawMonth puts a title over one weekday grid, and drawCalendarRow builds that grid as seven
 * side-by-side columns, one per weekday, each filled with that weekday's days. Weeks line up
 * across columns only because every cell, blank or numbered, is a circle of the same size, and a
 * leading blank cell shifts a column down by one row. The selected date and all styling values
 * pass unchanged from columnCalendar down to each cell, and a tap on an enabled day hands its
 * DayUiModel back to onDayClick.
 */
package com.zalrilio.android.coreui.view.compose.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.util.backgroundIf

import java.util.Date

// Sunday-first weekday initials shown above each day column
private val weekDayInitials = listOf("D", "L", "M", "M", "J", "V", "S")

/**
 * Stacks one weekday's days top to bottom inside the column built by drawCalendarRow. The
 * weekendsDisabled flag here only decides whether one empty cell goes first, and drawCalendarRow
 * fills it from model.isFirstDayOfWeekAfter. With an empty days list, the column holds at most
 * that blank cell.
 */
@Composable
private fun ColumnScope.drawAssociatedDays(
    days: List<DayUiModel>,
    weekendsDisabled: Boolean,
    date: Date?,
    onDayClick: (DayUiModel) -> Unit,
    disableColor: Color,
    enableColor: Color,
    selectedColor: Color,
    fontSize: TextUnit,
    selectedDayBackground: Color,
    size: Dp
) {
    // Blank cell placed above the days of this column
    if (weekendsDisabled) drawDayNumberSpace(textSize = fontSize, size = size)
    // Days are drawn in list order, so the caller's list must already be sorted by date for the
    // column to read top to bottom by week.
    for (day in days) {
        drawDayNumberText(
            day = day,
            date = date,
            onDayClick = onDayClick,
            disabledColor = disableColor,
            enabledColor = enableColor,
            selectedColor = selectedColor,
            fontSize = fontSize,
            selectedDayBackground = selectedDayBackground,
            size = size
        )
    }
}

/**
 * Lays one month's days out column by column rather than week by week. Each of the seven columns
 * shows a header letter, a 4.sdp gap, then every day whose dayOfWeek matches that column. Values
 * of dayOfWeek outside 1 to 7 match no column and are not drawn.
 */
@Composable
private fun drawCalendarRow(
    model: MonthUiModel,
    date: Date?,
    onDayClick: (DayUiModel) -> Unit,
    disableColor: Color,
    weekdayAbbreviationsColor: Color,
    weekdayAbbreviationsFontSize: TextUnit,
    enableColor: Color,
    selectedColor: Color,
    fontSize: TextUnit,
    selectedDayBackground: Color,
    size: Dp
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Index i maps to dayOfWeek i + 1, so index 0 is the "D" column holding dayOfWeek 1 and
        // index 6 is the "S" column holding dayOfWeek 7.
        for (i in weekDayInitials.indices) {

            // Gaps go only between columns, so seven columns get six 8.sdp spacers and none at
            // either edge.
            if (i != 0) {
                Spacer(modifier = Modifier.width(8.sdp))
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                drawWeekDayAbbreviation(
                    text = weekDayInitials[i],
                    weekendsDisabled = model.weekendsDisabled,
                    disabledColor = disableColor,
                    color = weekdayAbbreviationsColor,
                    fontSize = weekdayAbbreviationsFontSize
                )
                Spacer(modifier = Modifier.height(4.sdp))

                // Scans the whole day list once per column, seven passes in all. For example, if
                // dayOfWeek follows the calendar and the first day of a 30-day month has dayOfWeek
                // 3, days 1, 8, 15, 22 and 29 land in the third column.
                val associatedDays = model.daysUiModel.filter { it.dayOfWeek == (i + 1) }
                // When isFirstDayOfWeekAfter returns true for this column's weekday, one blank
                // cell goes above it, pushing the column's first day down one row.
                drawAssociatedDays(
                    days = associatedDays,
                    weekendsDisabled = model.isFirstDayOfWeekAfter(i + 1),
                    date = date,
                    onDayClick = onDayClick,
                    disableColor = disableColor,
                    enableColor = enableColor,
                    selectedColor = selectedColor,
                    fontSize = fontSize,
                    selectedDayBackground = selectedDayBackground,
                    size = size
                )
            }

        }
    }
}

/**
 * Public entry point: draws each month in order, highlights the day whose date equals date, and
 * forwards taps on enabled days to onDayClick. The default disabled, title and header colors are
 * the enabled color at 20, 40 and 60 percent alpha, and size sets both the width and height of
 * every day cell. An empty months list draws an empty column.
 */
@Composable
fun columnCalendar(
    modifier: Modifier = Modifier,
    months: List<MonthUiModel>,
    onDayClick: (DayUiModel) -> Unit = {},
    date: Date?,
    disableColor: Color = colorResource(id = R.color.E0).copy(alpha = .2f),
    monthTitleColor: Color = colorResource(id = R.color.E0).copy(alpha = .4f),
    monthTitleFontSize: TextUnit = 13.textSdp,
    weekdayAbbreviationsColor: Color = colorResource(id = R.color.E0).copy(alpha = .6f),
    weekdayAbbreviationsFontSize: TextUnit = 9.textSdp,
    enableColor: Color = colorResource(id = R.color.E0),
    selectedColor: Color = colorResource(id = R.color.D1),
    fontSize: TextUnit = 13.textSdp,
    selectedDayBackground: Color = colorResource(id = R.color.y),
    size: Dp = 30.sdp,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (i in months.indices) {

            drawMonth(months[i],
                onDayClick = onDayClick,
                date = date,
                disableColor = disableColor,
                monthTitleColor = monthTitleColor, monthTitleFontSize = monthTitleFontSize,
                weekdayAbbreviationsColor = weekdayAbbreviationsColor,
                weekdayAbbreviationsFontSize = weekdayAbbreviationsFontSize,
                enableColor = enableColor,
                selectedColor = selectedColor,
                fontSize = fontSize,
                selectedDayBackground = selectedDayBackground,
                size = size
            )

            // The 12.sdp gap only separates months, so a single month gets no spacer and the last
            // month ends flush with the column.
            if (i != months.lastIndex) {
                Spacer(modifier = Modifier.height(12.sdp))
            }
        }

    }
}

/**
 * Fills a cell of the same circular size as a day number but shows nothing and takes no clicks.
 * This keeps the days below it aligned with the rows of neighbouring columns.
 */
@Composable
private fun drawDayNumberSpace(textSize: TextUnit, size: Dp) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(size),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "",
            modifier = Modifier.padding(4.sdp),
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily
        )
    }
}

/**
 * Draws one tappable day circle. Selection is plain Date equality, which for java.util.Date
 * compares exact millisecond values, so a date with a different time of day from day.date is not
 * treated as selected.
 */
@Composable
private fun drawDayNumberText(
    day: DayUiModel,
    date: Date?,
    onDayClick: (DayUiModel) -> Unit,
    disabledColor: Color,
    enabledColor: Color,
    selectedColor: Color,
    fontSize: TextUnit,
    selectedDayBackground: Color,
    size: Dp
) {
    // Clipping comes first so the click ripple and the selected background both stay inside the
    // circle. The click handler is attached through conditional keyed on day.enabled.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .conditional(day.enabled, {
                this.clickable {
                    onDayClick(day)
                }
            })
            .backgroundIf(date == day.date, selectedDayBackground)
            .size(size),
        contentAlignment = Alignment.Center,
    ) {
        // Color priority is selected, then enabled, then disabled. A selected day keeps
        // selectedColor even when it is disabled.
        Text(
            text = "${day.dayNumber}",
            color = if (date == day.date) selectedColor
            else if (day.enabled) enabledColor else disabledColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily
        )
    }
}

@Composable
private fun drawMonth(
    model: MonthUiModel,
    onDayClick: (DayUiModel) -> Unit,
    date: Date?,
    disableColor: Color = colorResource(id = R.color.E0).copy(alpha = .2f),
    monthTitleColor: Color = colorResource(id = R.color.E0).copy(alpha = .4f),
    monthTitleFontSize: TextUnit = 13.textSdp,
    weekdayAbbreviationsColor: Color = colorResource(id = R.color.E0).copy(alpha = .6f),
    weekdayAbbreviationsFontSize: TextUnit = 9.textSdp,
    enableColor: Color = colorResource(id = R.color.E0),
    selectedColor: Color = colorResource(id = R.color.D1),
    fontSize: TextUnit = 13.textSdp,
    selectedDayBackground: Color = colorResource(id = R.color.y),
    size: Dp = 30.sdp

) {
    // Left alignment puts the month title at the grid's left edge, while columnCalendar centers
    // each whole month block horizontally.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        drawMonthTitle(
            text = model.monthName,
            color = monthTitleColor,
            fontSize = monthTitleFontSize
        )
        Spacer(modifier = Modifier.height(8.sdp))

        drawCalendarRow(
            model,
            date,
            onDayClick,
            disableColor,
            weekdayAbbreviationsColor,
            weekdayAbbreviationsFontSize,
            enableColor,
            selectedColor,
            fontSize,
            selectedDayBackground,
            size
        )

    }
}

@Composable
private fun drawMonthTitle(
    text: String,
    color: Color,
    fontSize: TextUnit
) {

    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    )
}

/**
 * Header letters are bold, unlike the medium-weight day numbers. The weekend check compares
 * letters, so in weekDayInitials only the first "D" column and the last "S" column can take the
 * disabled color, and the two "M" columns never match.
 */
@Composable
private fun drawWeekDayAbbreviation(
    text: String,
    weekendsDisabled: Boolean,
    disabledColor: Color,
    color: Color,
    fontSize: TextUnit
) {

    // Saturday and Sunday headers use the disabled color when weekends are disabled
    Text(
        text = text,
        color = if (weekendsDisabled && (text == "S" || text == "D")) disabledColor else color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

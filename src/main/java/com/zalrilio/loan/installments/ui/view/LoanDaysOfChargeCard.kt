/*
 * Renders a card where the user picks the day of the month on which a loan installment is charged.
 * LoanDaysOfChargeCard stacks a title, a row of round day buttons and an optional payment-date
 * summary, all read from a single DaysOfChargeModel. Taps go up through callbacks: a day button
 * passes its parsed day to onSelectDay, while the last button in the row calls
 * onOpenCalendarPicker instead. The card keeps no state of its own, so the highlighted day and the
 * summary change only when the caller passes an updated model.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.installments.ui.model.DaysOfChargeModel

@Composable
fun LoanDaysOfChargeCard(
    modifier: Modifier = Modifier,
    daysOfChargeModel: DaysOfChargeModel,
    hideFirstPaymentDate: Boolean,
    onSelectDay: (Int) -> Unit,
    onOpenCalendarPicker: () -> Unit
) {
    Column(
        modifier = modifier.padding(12.sdp)
    ) {
        DaysOfChargeTitle(
            modifier = Modifier.align(Alignment.Start),
            title = stringResource(daysOfChargeModel.title)
        )
        Spacer(modifier = Modifier.height(12.sdp))
        DaysRow(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            model = daysOfChargeModel,
            onSelectDay = onSelectDay,
            onOpenCalendarPicker = onOpenCalendarPicker
        )
        // This spacer is outside the condition, so the 8 sdp gap stays at the bottom even when
        // hideFirstPaymentDate removes the summary.
        Spacer(modifier = Modifier.height(8.sdp))
        if (!hideFirstPaymentDate) {
            FirstPaymentDateText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.sdp),
                model = daysOfChargeModel
            )
        }
    }
}

@Composable
private fun DaysOfChargeTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        modifier = modifier,
        text = title,
        color = colorResource(R.color.days_of_charge_title),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun DaysRow(
    modifier: Modifier = Modifier,
    model: DaysOfChargeModel,
    onSelectDay: (Int) -> Unit,
    onOpenCalendarPicker: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection compares each String label with model.selectedDay by equality, so a label "05"
        // would not match a selected "5".
        model.daysOfMonthToCharge.forEachIndexed { index, day ->
            DayCircleButton(
                text = day,
                onClick = {
                    // The last entry opens the calendar picker instead of selecting a day.
                    if (index == model.daysOfMonthToCharge.lastIndex) {
                        onOpenCalendarPicker()
                        // The label exits only this onClick lambda, so no day is reported for the
                        // picker entry.
                        return@DayCircleButton
                    }
                    onSelectDay(day.toInt())
                },
                isSelected = model.selectedDay == day
            )
        }
    }
}

@Composable
private fun DayCircleButton(
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean
) {
    // Taps on the selected button are dropped here, before the caller's onClick runs. Re-tapping
    // the current day therefore does nothing, and a picker entry whose label equalled selectedDay
    // could not open the picker.
    Button(
        onClick = {
            if (isSelected) return@Button
            onClick()
        },
        modifier = Modifier.size(36.sdp),
        elevation = ButtonDefaults.elevation(0.sdp, 4.sdp),
        shape = CircleShape,
        border = BorderStroke(0.5.dp, colorResource(R.color.day_button_border).copy(alpha = 0.5f)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                id = if (isSelected) {
                    CoreUiR.color.selected_background
                } else {
                    R.color.day_button_background
                }
            ),
            contentColor = if (isSelected) {
                Color.Transparent
            } else {
                colorResource(R.color.day_button_content)
            }
        ),
        contentPadding = PaddingValues(0.sdp)
    ) {
        Text(
            text = text,
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily
        )
    }
}

@Composable
private fun FirstPaymentDateText(modifier: Modifier = Modifier, model: DaysOfChargeModel) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole summary depends on a selected day. With a null selectedDay this Column is
        // drawn empty but still takes its padding.
        model.selectedDay?.let { selectedDay ->
            Text(
                text = buildAnnotatedString {
                    // The two spans are joined with no separator, so any space between them must
                    // come from the string resources.
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(CoreUiR.color.payment_date_text).copy(alpha = 0.8f),
                            fontSize = 10.textSdp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = defaultFontFamily
                        )
                    ) {
                        append(stringResource(id = model.everyMonthPaymentDateNormal))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(CoreUiR.color.payment_date_text),
                            fontSize = 10.textSdp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = defaultFontFamily
                        )
                    ) {
                        // The selected day string fills the resource's format argument, so that
                        // resource is expected to take exactly one placeholder.
                        append(
                            stringResource(
                                id = model.everyMonthPaymentDateBold,
                                selectedDay
                            )
                        )
                    }
                },
                textAlign = TextAlign.Center
            )

            // A non-null nextWorkingDate takes priority and replaces the day and month entirely.
            // For example, with nextWorkingDate "Mon 16" the first resource is formatted with only
            // that value. Otherwise selectedDay and selectedMonth fill the second resource, in
            // that order.
            Text(
                text = model.nextWorkingDate?.let {
                    stringResource(model.firstMonthPaymentNotWorkingDate, it)
                } ?: stringResource(
                    model.firstMonthPaymentWorkingDate,
                    selectedDay,
                    model.selectedMonth
                ),
                color = colorResource(CoreUiR.color.payment_date_text),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/*
 * Holds the regular tab's loan options, packed color, charge-day settings and calendar state.
 */
package com.zalrilio.loan.installments.ui.model

import androidx.annotation.ColorInt
import com.zalrilio.android.coreui.view.compose.calendar.MonthUiModel
import java.util.Date

data class RegularTabModel(
    val loanSimulationModels: List<LoanSimulationSelectableOptionModel>,
    @ColorInt val color: Int,
    val daysOfCharge: DaysOfChargeModel,
    val shouldShowCalendar: Boolean = false,
    val yearToShow: Int,
    val monthToShow: Int,
    val months: List<MonthUiModel>,
    val selectedDate: Date?
)

/*
 * One picker month entry: its month, a picker position and a mutable range state that MonthHelper
 * overwrites after creation.
 */
package com.zalrilio.android.summary.savingsaccount.model

import com.zalrilio.android.summary.savingsaccount.ui.adapter.MonthPickerPosition
import com.zalrilio.android.summary.savingsaccount.ui.enums.RangeState

data class SelectableMonth(
    val month: SavingsAccountSummaryMonth,
    private val isSelected: Boolean = false,
    var pickerPosition: MonthPickerPosition = MonthPickerPosition.BETWEEN,
    var state: RangeState = RangeState.UNSELECTED,
)

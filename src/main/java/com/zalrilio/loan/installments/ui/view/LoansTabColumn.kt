/*
 * Adapts the regular loans tab to a column-scoped page body, forwarding the days of charge,
 * loading flag and selected row from the success state together with four user callbacks to
 * LoansTabContent.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import java.util.Date

internal class LoansTabColumn(
    private val success: SimulationStepTwoState.Success,
    private val onClick: () -> Unit,
    private val onSelectedDayChange: (Int) -> Unit,
    private val onSelectedMonthChange: (Int) -> Unit,
    private val onDateChange: (Date) -> Unit,
) {

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    fun ColumnScope.Content() {
        // The whole success state goes in first alongside fields read from it, and the third
        // argument is true only when not loading.
        LoansTabContent(
            success,
            success.regularTab.daysOfCharge,
            !success.isLoading,
            success.selectedRow,
            onClick,
            onSelectedDayChange,
            onSelectedMonthChange,
            onDateChange,
        )
    }
}

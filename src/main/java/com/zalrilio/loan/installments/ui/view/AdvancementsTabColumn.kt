/*
 * Wraps the advancement tab's page body for use inside a column, passing the success state's rows,
 * selection, tint and row-selection callback to AdvancementTabContent.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

internal class AdvancementsTabColumn(
    private val success: SimulationStepTwoState.Success,
    private val onAdvancementSelected: (Int) -> Unit
) {
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    fun ColumnScope.Content() {
        // The negated isLoading flag is passed, so that argument is true only while no load is
        // running; the tab colour is resolved as a colour resource id.
        AdvancementTabContent(
            success.advancementTab.loanSimulationModels,
            !success.isLoading,
            success.selectedRow,
            colorResource(success.advancementTab.color),
            onAdvancementSelected,
        )
    }
}

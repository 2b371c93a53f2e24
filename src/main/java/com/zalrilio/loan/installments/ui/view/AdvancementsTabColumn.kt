package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

internal class AdvancementsTabColumn(
    private val success: SimulationStepTwoState.Success,
    private val onAdvancementSelected: (Int) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        advancementTabContent(
            success.advancementTab.items,
            success.isLoading,
            success.selectedRow,
            colorResource(success.advancementTab.colorRes),
            onAdvancementSelected,
        )
    }
}

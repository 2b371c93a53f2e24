/*
 * Models the second simulation step as either loading or loaded. The loaded value derives the
 * active tab's color, how many tabs have simulations, and whether simulating is allowed.
 */
package com.zalrilio.loan.installments.ui.view

import com.zalrilio.loan.installments.ui.model.AdvancementsTabModel
import com.zalrilio.loan.installments.ui.model.RegularTabModel

sealed class SimulationStepTwoState {

    object Loading : SimulationStepTwoState()

    data class Success(
        val pagesTitle: List<Int>,
        val amountRequested: String,
        val regularTab: RegularTabModel,
        val advancementTab: AdvancementsTabModel,
        var selectedTab: Int = 0,
        var isLoading: Boolean = true,
        var selectedRow: Int = 0,
        val shouldShowBottomSheet: Boolean = false
    ) : SimulationStepTwoState() {

        /**
         * Only index 1 maps to the advancement tab; 0 and any other value use the regular tab's
         * color.
         */
        val selectedTabPages: Int get() {
            return when (selectedTab) {
                0 -> regularTab.color
                1 -> advancementTab.color
                else -> regularTab.color
            }
        }

        /**
         * Counts the tabs that have at least one simulation, so the result is 0, 1 or 2.
         */
        val tabCount: Int get() {
            return buildList {
                if (regularTab.loanSimulationModels.isNotEmpty()) add(0)
                if (advancementTab.loanSimulationModels.isNotEmpty()) add(1)
            }.count()
        }

        /**
         * The regular tab needs a chosen day and the advancement tab does not; any other tab
         * index, or loading, disables simulation.
         */
        val isSimulationEnabled get() =
            ((selectedTab == 0 && regularTab.daysOfCharge.selectedDay != null) || selectedTab == 1) && !isLoading
    }

}

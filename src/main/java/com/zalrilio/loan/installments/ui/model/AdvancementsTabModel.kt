/*
 * Holds an advancements tab's loan options and its packed ARGB color.
 */
package com.zalrilio.loan.installments.ui.model

import androidx.annotation.ColorInt

data class AdvancementsTabModel(
    val loanSimulationModels: List<LoanSimulationSelectableOptionModel>,
    @ColorInt val color: Int,
)

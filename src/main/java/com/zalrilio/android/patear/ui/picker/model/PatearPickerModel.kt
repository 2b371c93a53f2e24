/*
 * A picker page for one simulation, holding every date option, an optional summary, optional
 * detail rows, a footer and a selection flag.
 */
package com.zalrilio.android.patear.ui.picker.model

data class PatearPickerModel(
    val id: Long,
    val optionId: String,
    val options: List<PatearPickDateModel>,
    val summary: PatearPickerSummary?,
    val simulationDetails: List<PatearPickerSimulationDetail>?,
    val footer: PatearPickerFooterModel,
    val isSelected: Boolean
)

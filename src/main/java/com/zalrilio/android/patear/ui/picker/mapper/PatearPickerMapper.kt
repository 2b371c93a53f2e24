/*
 * Turns a list of payment simulation DTOs into one picker model per simulation. Each model carries
 * the full list of date options, with only its own option marked selected. One random UUID string
 * is generated per simulation up front and shared by the option list and the model's optionId, so
 * a model and its option can be matched. The hasCharges flag picks the body of every model: a
 * month summary when true, a three-row cost breakdown when false. A footer is built for each model
 * either way. All amounts and dates arrive as display strings.
 */
package com.zalrilio.android.patear.ui.picker.mapper

import android.content.Context
import com.zalrilio.android.coreui.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.formatMonthName
import com.zalrilio.android.core.util.extensions.formatShortMonthName
import com.zalrilio.android.core.util.extensions.formatDayOfMonth
import com.zalrilio.android.patear.R.string.patear_no_interest
import com.zalrilio.android.patear.data.dto.PatearSimulatePaymentDto
import com.zalrilio.android.patear.ui.picker.model.PatearPickDateModel
import com.zalrilio.android.patear.ui.picker.model.PatearPickerFooterModel
import com.zalrilio.android.patear.ui.picker.model.PatearPickerModel
import com.zalrilio.android.patear.ui.picker.model.PatearPickerSimulationDetail
import com.zalrilio.android.patear.ui.picker.model.PatearPickerSummary

class PatearPickerMapper(
    private val uuidGenerator: UUIDGenerator,
    private val getStringUtil: GetStringUtil,
    private val applicationContext: Context
) {

    /**
     * The footer total includes taxes and interests, unlike the summary amount, which uses the
     * total with taxes only. The date is formatted with toBackend set to false.
     */
    private fun toFooterModel(dto: PatearSimulatePaymentDto): PatearPickerFooterModel =
        PatearPickerFooterModel(
            total = dto.totalAmountWithTaxesAndInterests.formatCurrencyWithSymbol(),
            value = dto.date.formatDate(toBackend = false),
            label = dto.texts.cftTna
        )

    /**
     * Each simulation is paired with the id at the same index, so optionsIds must be at least as
     * long as simulationsDto or the indexing throws. Options start unselected, and
     * buildPickerModels sets the flag per model.
     */
    private fun toPickDateModels(
        simulationsDto: List<PatearSimulatePaymentDto>,
        optionsIds: List<String>
    ): List<PatearPickDateModel> = simulationsDto
        .mapIndexed { index, dto ->
            PatearPickDateModel(
                id = optionsIds[index],
                charges = dto.interestAmount.formatCurrencyWithSymbol(),
                isSelected = false,
                shortMonth = dto.date.formatShortMonthName(),
                day = dto.date.formatDayOfMonth()
            )
        }

    private fun buildSimulationDetails(simulateDto: PatearSimulatePaymentDto): List<PatearPickerSimulationDetail> {
        // Only an interest of exactly 0L counts as none. In that case the row shows the localized
        // no-interest string in the zero-interest color instead of a formatted amount.
        val hasInterest = simulateDto.interestAmount != 0L
        val interestValue =
            if (hasInterest) simulateDto.interestAmount.formatCurrencyWithSymbol() else getStringUtil.getStringWithOptionalParam(
                patear_no_interest
            )
        val interestColor = if (hasInterest) R.color.text_default else R.color.zero_interest_text

        // The rows come in a fixed order: amount, taxes, interest. The taxes row adds up every tax
        // entry, so an empty tax list shows zero.
        return listOf(
            PatearPickerSimulationDetail(
                title = simulateDto.texts.amount,
                description = simulateDto.amountToSimulate.formatCurrencyWithSymbol()
            ),
            PatearPickerSimulationDetail(
                title = simulateDto.texts.taxes,
                description = simulateDto.taxes.sumOf { it.amount }.formatCurrencyWithSymbol()
            ),
            PatearPickerSimulationDetail(
                title = simulateDto.texts.interest,
                description = interestValue,
                descriptionColor = interestColor
            )
        )
    }

    private fun buildSummary(simulateDto: PatearSimulatePaymentDto): PatearPickerSummary {
        return PatearPickerSummary(
            month = simulateDto.date.formatMonthName(),
            amount = simulateDto.totalAmountWithTaxes.formatCurrencyWithSymbol()
        )
    }

    fun buildPickerModels(
        simulationsDto: List<PatearSimulatePaymentDto>,
        hasCharges: Boolean
    ): List<PatearPickerModel> {
        // The ids are created once, before mapping, so the same id appears both as the model's
        // optionId and at that position in every model's options list.
        val optionIds = simulationsDto.map { uuidGenerator.generateUuid().toString() }
        val pickDateModels = toPickDateModels(simulationsDto, optionIds)
        // Example: three simulations give three models with three options each, and the model at
        // index 1 has only options[1] selected. Using copy leaves the shared pickDateModels list
        // unselected.
        return simulationsDto.mapIndexed { index, dto ->
            val summary = if (hasCharges) buildSummary(dto) else null
            val simulationDetails = if (!hasCharges) buildSimulationDetails(dto) else null
            val footer = toFooterModel(dto)
            PatearPickerModel(
                id = dto.id,
                optionId = optionIds[index],
                options = pickDateModels.mapIndexed { optionIndex, option -> option.copy(isSelected = optionIndex == index) },
                summary = summary,
                simulationDetails = simulationDetails,
                footer = footer,
                isSelected = dto.selected
            )
        }
    }
}

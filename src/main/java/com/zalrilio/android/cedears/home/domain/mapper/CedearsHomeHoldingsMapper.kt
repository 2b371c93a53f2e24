/*
 * Turns each portfolio holding DTO into the card model for the home screen. Every missing field
 * gets a default, so no null reaches the model. Percentage formatting and amount formatting are
 * delegated to injected helpers.
 */
package com.zalrilio.android.cedears.home.domain.mapper

import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.cedears.common.mapper.CedearsBalanceHiddenMapper
import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.usecase.GetCedearsVariationPercentageFormattedUseCase
import com.zalrilio.android.cedears.home.model.CedearsHomeHoldingModel

class CedearsHomeHoldingsMapper constructor(
    private val getVariationPercentageFormattedUseCase: GetCedearsVariationPercentageFormattedUseCase,
    private val cedearsBalanceHiddenMapper: CedearsBalanceHiddenMapper,
) {

    /**
     * Missing company fields become empty strings. A missing current value becomes 0 in ARS, and
     * the same amount (or 0) goes to cedearsBalanceHiddenMapper to produce formattedAmount. A
     * missing daily variation becomes 0.0, formatted with its sign.
     */
    suspend fun mapFrom(from: CedearsStockHoldingDto): CedearsHomeHoldingModel {
        return CedearsHomeHoldingModel(
            icon = CedearsIconModel(iconUrl = from.stock.company?.logoURL.orEmpty()),
            ticker = from.stock.company?.ticker.orEmpty(),
            cedearsName = from.stock.company?.name.orEmpty(),
            currentValue = CedearsMoney(
                amount = from.holding?.currentValue?.amount ?: 0L,
                currency = from.holding?.currentValue?.currency ?: CedearsCurrency.ARS,
                formattedAmount = cedearsBalanceHiddenMapper(
                    from.holding?.currentValue?.amount ?: 0L
                )
            ),
            percentageVariation = getVariationPercentageFormattedUseCase.formatVariation(
                percentageVariation = from.stock.price?.lastDayPercentageVariation ?: 0.0,
                withSign = true
            ),
        )
    }

    /**
     * Keeps input order and size, and an empty list gives an empty list.
     */
    suspend fun mapListFrom(from: List<CedearsStockHoldingDto>): List<CedearsHomeHoldingModel> {
        return from.map { mapFrom(it) }
    }
}

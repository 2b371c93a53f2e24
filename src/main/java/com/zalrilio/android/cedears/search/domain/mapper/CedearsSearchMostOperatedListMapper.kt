package com.zalrilio.android.cedears.search.domain.mapper

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.usecase.GetCedearsVariationPercentageFormattedUseCase
import com.zalrilio.android.cedears.search.data.dto.CedearsSearchMostOperatedItemDto
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

/**
 * Mapper class for transforming most operated's Api response to UI model
 * @param getVariationPercentageFormattedUseCase The use case which is necessary to retrieve formatted variation percentage value
 */
class CedearsSearchMostOperatedListMapper(
    private val getVariationPercentageFormattedUseCase: GetCedearsVariationPercentageFormattedUseCase,
) {
    /**
     * Missing name, ticker or amount become empty strings, and a missing variation is formatted as
     * 0.0, so the model never carries null text. The price is formatted only when an amount is
     * present, using the currency that came with it. The logo URL and type are passed through
     * unchanged.
     */
    fun map(from: CedearsSearchMostOperatedItemDto): CedearsSearchMostOperatedModel {
        return CedearsSearchMostOperatedModel(
            icon = CedearsIconModel(
                iconUrl = from.company.logoURL
            ),
            title = from.company.name ?: "",
            ticker = from.company.ticker ?: "",
            price = from.price.amount?.formatCurrencyWithSymbol(from.price.currency)
                ?: "",
            type = from.type,
            rate = getVariationPercentageFormattedUseCase.formatVariation(
                percentageVariation = from.price.lastDayPercentageVariation ?: 0.0
            )
        )
    }

    /**
     * Maps every item of the given list with [map]
     */
    fun mapList(from: List<CedearsSearchMostOperatedItemDto>): List<CedearsSearchMostOperatedModel> =
        from.map { map(it) }
}

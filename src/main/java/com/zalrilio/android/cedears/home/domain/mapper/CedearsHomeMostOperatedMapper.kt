/*
 * Maps the trending stocks in the response into the small items shown in the home carousel. Each
 * item gets its logo, ticker and formatted daily variation.
 */
package com.zalrilio.android.cedears.home.domain.mapper

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.usecase.GetCedearsVariationPercentageFormattedUseCase
import com.zalrilio.android.cedears.home.data.dto.CedearsHomeMostOperatedDto
import com.zalrilio.android.cedears.home.model.CedearsHomeMostOperatedModel

class CedearsHomeMostOperatedMapper constructor(
    private val getVariationPercentageFormattedUseCase: GetCedearsVariationPercentageFormattedUseCase,
) {

    /**
     * A missing logo or ticker becomes an empty string, and a missing variation becomes 0.0.
     * Unlike the holding cards, the rate is formatted without a sign.
     */
    fun mapFrom(from: CedearsHomeMostOperatedDto): CedearsHomeMostOperatedModel {
        return CedearsHomeMostOperatedModel(
            icon = CedearsIconModel(iconUrl = from.company.logoURL.orEmpty()),
            ticker = from.company.ticker.orEmpty(),
            rate = getVariationPercentageFormattedUseCase.formatVariation(
                percentageVariation = from.price.lastDayPercentageVariation ?: 0.0,
                withSign = false
            ),
        )
    }

    /**
     * Keeps input order, which buildCarousel then cuts into rows.
     */
    fun mapList(from: List<CedearsHomeMostOperatedDto>): List<CedearsHomeMostOperatedModel> {
        return from.map { mapFrom(it) }
    }
}

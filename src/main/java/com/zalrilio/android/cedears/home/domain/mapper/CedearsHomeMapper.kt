/*
 * Builds the whole CEDEARs Home model from the response DTO. mapFrom formats the portfolio total
 * and its daily variation. It hands holdings, the performance tooltip and the most-operated stocks
 * to their own mappers. buildCarousel then arranges the most-operated items into offset carousel
 * rows.
 */
package com.zalrilio.android.cedears.home.domain.mapper

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.mapper.CedearsBalanceHiddenMapper
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.usecase.GetCedearsVariationPercentageFormattedUseCase
import com.zalrilio.android.cedears.home.data.dto.CedearsHomeDto
import com.zalrilio.android.cedears.home.data.dto.CedearsHomeMostOperatedDto
import com.zalrilio.android.cedears.home.model.CedearsCarouselModel
import com.zalrilio.android.cedears.home.model.CedearsHomeHeaderModel
import com.zalrilio.android.cedears.home.model.CedearsHomeModel
import com.zalrilio.android.core.usecase.GetPluralUtil

/**
 * Mapper for the CEDEARs Home domain layer.
 */
class CedearsHomeMapper constructor(
    private val getVariationPercentageFormattedUseCase: GetCedearsVariationPercentageFormattedUseCase,
    private val holdingsMapper: CedearsHomeHoldingsMapper,
    private val mostOperatedMapper: CedearsHomeMostOperatedMapper,
    private val getPluralUtil: GetPluralUtil,
    private val cedearsBalanceHiddenMapper: CedearsBalanceHiddenMapper,
    private val cedearsHomePerformanceTooltipMapper: CedearsHomePerformanceTooltipMapper,
) {

    /**
     * Splits the items into at most three rows by ceiling division. For example, 7 items give
     * (7+2)/3 = 3 per row, so rows of 3, 3 and 1; 4 items give rows of 2 and 2. The
     * coerceAtLeast(1) matters because chunked rejects a size of 0, so an empty list becomes zero
     * rows and an empty offset list instead of throwing. Rows 0 and 2 get reverseLayout false, and
     * row 1 gets true.
     */
    private fun buildCarousel(mostOperated: List<CedearsHomeMostOperatedDto>): CedearsCarouselModel {
        val modelValues = mostOperatedMapper.mapList(mostOperated)
        val itemsPerPage = ((modelValues.size + 2) / 3).coerceAtLeast(1)

        // Split items into up to three rows
        val items = modelValues.chunked(itemsPerPage)

        // Odd-indexed rows are offset
        val isOffset = (0 until items.size).map { it % 2 != 0 }

        return CedearsCarouselModel(
            cedearsCarouselModelList = items,
            reverseLayout = isOffset
        )
    }

    /**
     * Maps the [CedearsHomeDto] to the
     * domain model [CedearsHomeModel].
     *
     * @param from The response DTO.
     */
    suspend fun mapFrom(from: CedearsHomeDto): CedearsHomeModel {
        // A missing total amount counts as 0, both for the amount and for the formatted text. The
        // currency is passed through as received.
        val value = CedearsMoney(
            amount = from.portfolio.total.amount ?: 0L,
            currency = from.portfolio.total.currency,
            formattedAmount = cedearsBalanceHiddenMapper(from.portfolio.total.amount ?: 0L)
        )
        // A missing total variation is formatted as 0.0 with its sign, matching the holding cards.
        val variation = getVariationPercentageFormattedUseCase.formatVariation(
            percentageVariation = from.portfolio.total.lastDayPercentageVariation ?: 0.0,
            withSign = true
        )

        val count = 0
        val pluralRes = if (count == 0) {
            null
        } else {
            getPluralUtil.getPluralString(R.plurals.cedears_home_stocks_count, count, count.toString())
        }

        // Holdings keep the response order. An empty holdings list gives an empty list.
        val holdings = holdingsMapper.mapListFrom(from.portfolio.holdings)

        return CedearsHomeModel(
            cedearsHomeHeader = CedearsHomeHeaderModel(
                total = value,
                rate = variation,
                pendingOrdersTitle = pluralRes,
            ),
            cedearsHomeHoldings = holdings,
            cedearsPerformanceTooltip = cedearsHomePerformanceTooltipMapper.mapFrom(from.portfolio.performanceTooltip),
            cedearsCarouselModel = buildCarousel(from.mostOperated),
        )
    }
}

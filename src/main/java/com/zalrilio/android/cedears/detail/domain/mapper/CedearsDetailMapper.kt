/*
 * Turns a combined stock-and-holding DTO into the model for the stock detail screen. mapFrom is
 * the only public entry: it builds the stock section through toStockModel and the holding section
 * through getStockHolding, which in turn builds detail rows and performance entries. Missing DTO
 * fields fall back to empty text, zero or ARS rather than failing, while a null statistics or
 * holding object leaves that whole section null. The holding path is suspend and the stock path is
 * not.
 */
package com.zalrilio.android.cedears.detail.domain.mapper

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.data.dto.CedearsHoldingDto
import com.zalrilio.android.cedears.common.data.dto.CedearsStatisticsDto
import com.zalrilio.android.cedears.common.data.dto.CedearsStockDto
import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.cedears.common.data.dto.CedearsSummaryDto
import com.zalrilio.android.cedears.common.mapper.CedearsBalanceHiddenMapper
import com.zalrilio.android.cedears.common.mapper.CedearsNominalsHiddenMapper
import com.zalrilio.android.cedears.common.mapper.CedearsSummaryMapper
import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.usecase.GetCedearsVariationPercentageFormattedUseCase
import com.zalrilio.android.cedears.detail.model.CedearsDetailModel
import com.zalrilio.android.cedears.detail.model.CedearsStockHeaderModel
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingDetailModel
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingModel
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingPerformanceColor
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingPerformanceModel
import com.zalrilio.android.cedears.detail.model.CedearsStockModel
import com.zalrilio.android.cedears.detail.model.CedearsStockStatisticsModel
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.core.util.extensions.translateVariationLabels
import com.zalrilio.android.coreui.R.color

/**
 * Collaborators supply localized strings and plurals, variation formatting, summary-row mapping,
 * and the display formatting of balances and share counts; the class keeps no mutable state of its
 * own.
 */
class CedearsDetailMapper(
    private val getVariationPercentageFormattedUseCase: GetCedearsVariationPercentageFormattedUseCase,
    private val cedearsSummaryMapper: CedearsSummaryMapper,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil,
    private val hiddenBalanceHiddenMapper: CedearsBalanceHiddenMapper,
    private val nominalsHiddenMapper: CedearsNominalsHiddenMapper
) {

    /**
     * Builds the header, about text and optional statistics. With a null company, ticker, name,
     * logo URL and about all become empty strings. With a null price, the amount falls back to 0
     * in ARS. A missing last-day variation is formatted as 0.0 instead of being omitted.
     */
    private fun toStockModel(
        stockDto: CedearsStockDto,
        statisticsDto: CedearsStatisticsDto?
    ): CedearsStockModel =
        CedearsStockModel(
            header = CedearsStockHeaderModel(
                ticker = stockDto.company?.ticker.orEmpty(),
                icon = CedearsIconModel(iconUrl = stockDto.company?.logoURL.orEmpty()),
                name = stockDto.company?.name.orEmpty(),
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_units),
                price = CedearsMoney(
                    amount = stockDto.price?.amount ?: 0,
                    currency = stockDto.price?.currency ?: CedearsCurrency.ARS
                ),
                percentageVariation = getVariationPercentageFormattedUseCase.formatVariation(stockDto.price?.lastDayPercentageVariation ?: 0.0)
            ),
            about = stockDto.company?.about.orEmpty(),
            statistics = statisticsDto?.let {
                // Built only when a statistics DTO is present; otherwise statistics stays null.
                // The DTO's updatedAt is copied through unformatted.
                CedearsStockStatisticsModel(
                    title = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_statistics_title),
                    summary = mapSummaries(it.summary),
                    lastUpdate = it.updatedAt
                )
            }
        )

    /**
     * Returns null when there is no holding, so the screen model carries no holding section at
     * all.
     */
    private suspend fun getStockHolding(
        holdingDto: CedearsHoldingDto?
    ): CedearsStockHoldingModel? =
        holdingDto?.let {
            // The percentage-from-total text is formatted twice from the same string resource and
            // value. The second copy goes through translateVariationLabels for the
            // content-description field. operableStocksCount is kept raw next to the version
            // produced by the nominals mapper.
            CedearsStockHoldingModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_holding_title),
                stockHoldingDetails = getStockHoldingDetail(it),
                percentageFromTotal = getStringUtil.getFormattedString(R.string.cedears_detail_holding_percentage, it.percentageFromTotal),
                percentageFromTotalContentDescription = getStringUtil.getFormattedString(R.string.cedears_detail_holding_percentage, it.percentageFromTotal).translateVariationLabels(),
                performanceModel = getStockHoldingPerformance(it),
                operableStocksCount = it.operableStocksCount,
                displayedOperableStocksCount = nominalsHiddenMapper.map(it.operableStocksCount)
            )
        }

    /**
     * Produces four rows in a fixed order: starting value, total stocks, average price and holding
     * days. A null starting value, average price or day count gives an empty value string. A null
     * total-stocks count is passed to the nominals mapper as 0. For the days row, the count picks
     * the plural form and also fills the placeholder, so 1 selects the singular form with "1" and
     * 12 selects the other form with "12".
     */
    private suspend fun getStockHoldingDetail(holdingDto: CedearsHoldingDto): List<CedearsStockHoldingDetailModel> =
        listOf(
            CedearsStockHoldingDetailModel(
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_starting_value),
                value = holdingDto.startingValue?.let {
                    // The starting value goes through the balance mapper; a null result from it
                    // also collapses to an empty string.
                    hiddenBalanceHiddenMapper(it.amount, it.currency)
                }.orEmpty()
            ),
            CedearsStockHoldingDetailModel(
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_total_stocks),
                value = nominalsHiddenMapper.map(holdingDto.totalStocksCount ?: 0)
            ),
            CedearsStockHoldingDetailModel(
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_average_price),
                value = holdingDto.averagePrice?.let {
                    // The average price is formatted directly with formatCurrencyWithSpacedSymbol
                    // rather than through the balance mapper used for the starting value and
                    // current value.
                    it.amount.formatCurrencyWithSpacedSymbol(it.currency)
                }.orEmpty()
            ),
            CedearsStockHoldingDetailModel(
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_holding_days),
                value = holdingDto.holdingDaysCount?.let { days ->
                    getPluralUtil.getPluralString(
                        R.plurals.cedears_detail_days,
                        days.toInt(),
                        days.toInt().toString()
                    )
                }.orEmpty()
            ),
        )

    /**
     * Current value is read without a null check, so it must always be present. The performance
     * entry sets no ascentColor, unlike the current-value entry.
     */
    private suspend fun getStockHoldingPerformance(holdingDto: CedearsHoldingDto): List<CedearsStockHoldingPerformanceModel> =
        listOf(
            CedearsStockHoldingPerformanceModel(
                icon = R.drawable.ic_cedears_current_value,
                colors = CedearsStockHoldingPerformanceColor.STANDARD,
                ascentColor = color.text_standard,
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_current_value),
                amount = hiddenBalanceHiddenMapper(
                    holdingDto.currentValue.amount,
                    holdingDto.currentValue.currency
                )
            ),
            CedearsStockHoldingPerformanceModel(
                icon = R.drawable.ic_cedears_performance,
                colors = holdingDto.performance?.let {
                    // The performance color follows the sign of the amount; a null performance
                    // falls back to STANDARD.
                    performanceColor(it.amount)
                } ?: CedearsStockHoldingPerformanceColor.STANDARD,
                label = getStringUtil.getStringWithOptionalParam(R.string.cedears_detail_performance),
                amount = holdingDto.performance?.let {
                    // A null performance leaves the amount as an empty string while the icon and
                    // label are still shown.
                    hiddenBalanceHiddenMapper(it.amount, it.currency)
                }.orEmpty()
            )
        )

    /**
     * Zero counts as non-negative. For example, -150 maps to NEGATIVE, while 0 and 320 both map to
     * POSITIVE.
     */
    private fun performanceColor(amount: Long): CedearsStockHoldingPerformanceColor =
        if (amount < 0) {
            CedearsStockHoldingPerformanceColor.NEGATIVE
        } else {
            CedearsStockHoldingPerformanceColor.POSITIVE
        }

    /**
     * Keeps the DTO order one row per summary; an empty summary list gives an empty row list.
     */
    private fun mapSummaries(summaryDto: List<CedearsSummaryDto>) =
        summaryDto.map {
            cedearsSummaryMapper.toDetailRowModel(it)
        }

    /**
     * Stock mapping runs first, then holding mapping. The statistics and holding inputs may be
     * null, and each null only empties its own section of the result.
     */
    suspend fun mapFrom(from: CedearsStockHoldingDto): CedearsDetailModel =
        CedearsDetailModel(
            stock = toStockModel(
                stockDto = from.stock,
                statisticsDto = from.statistics
            ),
            stockHolding = getStockHolding(
                holdingDto = from.holding
            )
        )
}

/*
 * Builds the investments home header from the list of home items: a total of ARS amounts, a pie
 * chart and a sorted legend. getInvestmentHeader computes the ARS total once and passes it to the
 * pie chart builder, so every slice uses the same denominator. Only ActiveInvestmentModel items
 * count toward the total and the slices, while the legend pill takes the legend of every item. The
 * hidden-balance flag and fallback text travel with the total so the UI can mask it.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.coreui.view.compose.pie_chart.PieChartModel
import com.zalrilio.android.coreui.view.compose.pie_chart.PieChartSlice
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentHeaderModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentLegendPillModel

class GetInvestmentHeaderUseCase(
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil
) {

    private fun getInvestmentLegendPill(
        investmentItems: List<HomeInvestmentItemModel>
    ): InvestmentLegendPillModel {
        // Includes legends from every item, active or default, ordered by their order field so the
        // pill follows the same sequence as the chart slices.
        val legends =
            investmentItems.map { it.legend }.sortedBy { it.order }

        return InvestmentLegendPillModel(investmentLegend = legends)
    }

    private fun getInvestmentPieChart(
        investmentItems: List<HomeInvestmentItemModel>,
        totalInvested: Long
    ): PieChartModel {
        // A zero total yields an empty chart and keeps totalInvested out of the ratio below; a
        // negative total also lands here.
        return if (totalInvested > 0) {
            // Each active item yields one slice, even without an ARS amount; such items get a 0f
            // slice rather than being dropped.
            val slices =
                investmentItems
                    .filterIsInstance<ActiveInvestmentModel>()
                    .sortedBy { it.legend.order }
                    .map { item ->
                        val arsAmount =
                            item.amounts
                                ?.firstOrNull { it.currency == Currency.ARS }
                                ?.amount

                        // Share of the ARS total held by this investment
                        val ratio =
                            if (arsAmount != null) {
                                // Converted to Double before divide2 so the Long values are not
                                // combined as integers.
                                arsAmount.toDouble().divide2(totalInvested.toDouble()).toFloat()
                            } else {
                                0f
                            }

                        PieChartSlice(
                            percentage = ratio,
                            color = item.legend.inversionColor
                        )
                    }

            PieChartModel(slices)
        } else {
            PieChartModel(emptyList())
        }
    }

    /**
     * Items whose amounts list is null or has no ARS entry add 0. For example, ARS amounts of 300,
     * none and 700 give 1000.
     */
    private fun getTotalArsInvested(investmentItems: List<HomeInvestmentItemModel>): Long {
        return investmentItems
            .filterIsInstance<ActiveInvestmentModel>()
            .map { item ->
                item.amounts?.firstOrNull { it.currency == Currency.ARS }
            }.sumOf { it?.amount ?: 0L }
    }

    suspend fun getInvestmentHeader(
        investmentItems: List<HomeInvestmentItemModel>
    ): HomeInvestmentHeaderModel {
        val totalArsInvested = getTotalArsInvested(investmentItems)

        return HomeInvestmentHeaderModel(
            totalAmountInvested = InvestmentAmountModel(
                totalArsInvested,
                Currency.ARS,
                isHiddenBalanceModeActivated.isHiddenBalanceModeActivated(),
                getStringUtil.getStringWithOptionalParam(R.string.amount_fallback_text)
            ),
            investmentPieChart = getInvestmentPieChart(investmentItems, totalArsInvested),
            investmentLegendPill = getInvestmentLegendPill(investmentItems)
        )
    }
}

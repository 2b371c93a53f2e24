/*
 * Builds the time deposit entry for the investments home list from the active time deposit list. A
 * successful response with at least one active ARS deposit gives an ActiveInvestmentModel with the
 * summed return amount and a pluralized count. A success with none gives a default offer model. An
 * error gives an ActiveInvestmentModel with no amounts, which the header counts as zero ARS. Every
 * variant uses legend order 3 and the same color, so the item sorts into the same place in the
 * legend and the chart.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentLegendModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.home.domain.usecase.GetListOfActiveTimeDepositsUseCase

class GetInvestmentTimeDepositItemUseCase(
    private val getListOfActiveTimeDepositsUseCase: GetListOfActiveTimeDepositsUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {

    /**
     * With no investmentAmount, amounts becomes null and isLegendActive defaults to false, which
     * is the shape used for the error case.
     */
    private fun createActiveInvestment(
        description: String,
        investmentAmount: InvestmentAmountModel? = null,
        isLegendActive: Boolean = false
    ): ActiveInvestmentModel {
        return ActiveInvestmentModel(
            startIcon = R.drawable.drawableTenth,
            title = R.string.stringSixth,
            description = description,
            amounts = investmentAmount?.let { listOf(investmentAmount) },
            startIconColor = com.zalrilio.android.coreui.R.color.time_deposit_inversion,
            investmentType = InvestmentType.TIME_DEPOSIT,
            investmentLegend = InvestmentLegendModel(
                order = 3,
                legend = R.string.stringSixth,
                inversionColor = com.zalrilio.android.coreui.R.color.time_deposit_inversion,
                isActive = isLegendActive
            )
        )
    }

    private fun getDefaultInvestmentOption(): InvestmentOptionDefaultModel {
        return InvestmentOptionDefaultModel(
            startIcon = R.drawable.drawableTenth,
            description = R.string.stringTwentyFourth,
            title = R.string.stringTwentyFifth,
            investmentType = InvestmentType.TIME_DEPOSIT,
            investmentLegend = InvestmentLegendModel(
                order = 3,
                legend = R.string.stringSixth,
                inversionColor = com.zalrilio.android.coreui.R.color.time_deposit_inversion,
                isActive = false
            )
        )
    }

    /**
     * The count selects the plural form and is also passed as the text argument. For example, 2
     * deposits give the form for 2 with "2" filled in.
     */
    private fun formatActiveDepositCount(numberOfActiveTimeDeposit: Int): String {
        return getPluralUtil.getPluralString(
            R.plurals.pluralsThird,
            numberOfActiveTimeDeposit,
            "$numberOfActiveTimeDeposit"
        )
    }

    suspend fun getInvestmentTimeDepositItem(): HomeInvestmentItemModel {
        return when (val listResponse = getListOfActiveTimeDepositsUseCase()) {
            is Result.Success -> {
                // An empty list, or one holding only inactive or non-ARS deposits, falls through
                // to the default offer.
                if (listResponse.data.any { it.currency == TimeDepositCurrency.ARS && it.isActive }) {
                    val activeTimeDepositsARS =
                        listResponse.data.filter { it.currency == TimeDepositCurrency.ARS && it.isActive }
                    // Sums returnAmount, not a principal field. For example, deposits returning
                    // 1000 and 2500 total 3500 with a count of 2.
                    val totalAmount = activeTimeDepositsARS.sumOf { it.returnAmount }
                    val numberOfActiveTimeDeposit = activeTimeDepositsARS.size
                    val description = formatActiveDepositCount(numberOfActiveTimeDeposit)
                    // isLegendActive is true only when the sum is positive, so deposits whose
                    // returns sum to zero still show as active but with an inactive legend.
                    createActiveInvestment(
                        description = description,
                        investmentAmount = InvestmentAmountModel(
                            amount = totalAmount,
                            currency = Currency.ARS,
                            isHiddenAmountModeActivated = isHiddenBalanceModeActivated.isHiddenBalanceModeActivated(),
                            hiddenAmount = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.core.R.string.amount_fallback_text)
                        ),
                        isLegendActive = totalAmount > 0
                    )
                } else {
                    // Gives the offer model, whose legend is inactive and which the header's pie
                    // chart skips.
                    getDefaultInvestmentOption()
                }
            }

            is Result.Error -> {
                // On error the item stays active but carries no amounts and an inactive legend,
                // and the description holds the error text.
                createActiveInvestment(
                    description = getStringUtil.getStringWithOptionalParam(R.string.stringTwentySixth)
                )
            }
        }
    }
}

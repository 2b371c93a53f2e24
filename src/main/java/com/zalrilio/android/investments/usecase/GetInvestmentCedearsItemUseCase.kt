/*
 * Builds the CEDEARs entry for the Invest section by fetching the CEDEARs status and portfolio at
 * the same time, then picking one of three outcomes. A failed status call gives no item at all. A
 * disabled feature, or the first-time flow with a zero balance, gives a default option item.
 * Anything else gives an active item showing the holdings count and balance. The status is awaited
 * before the portfolio, and the portfolio Deferred is awaited twice, the second time returning the
 * already completed result.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.cedears.ftu.usecase.ShouldShowCedearsFtuUseCase
import com.zalrilio.android.cedears.home.domain.usecase.GetCedearsPortfolioUseCase
import com.zalrilio.android.cedears.home.model.CedearsHomeModel
import com.zalrilio.android.cedears.status.domain.usecase.GetCedearsStatusUseCase
import com.zalrilio.android.cedears.status.model.CedearsFeatureEnableModel
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as BruR
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetType
import com.zalrilio.android.investments.home.model.InvestmentLegendModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import com.zalrilio.android.investments.home.model.InvestmentType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Returns the CEDEARs item for the Invest section
 */
class GetInvestmentCedearsItemUseCase(
    private val getCedearsStatusUseCase: GetCedearsStatusUseCase,
    private val getCedearsPortfolioUseCase: GetCedearsPortfolioUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val shouldShowCedearsFtuUseCase: ShouldShowCedearsFtuUseCase,
) {
    /**
     * Check Cedears status and home details to verify if is possible to show the cedear section and return
     * the item model.
     *
     * @return the [ActiveInvestmentModel] or [InvestmentOptionDefaultModel] will be returned or null
     */
    suspend operator fun invoke(): HomeInvestmentItemModel? {
        // supervisorScope keeps one failing fetch from cancelling the other child, though an
        // exception in a child still surfaces at its await.
        return supervisorScope {
            // Both requests start here, so the portfolio loads while the status is being checked,
            // even when the status later makes the portfolio result unused.
            val cedearsStatusUiModel = async { getCedearsStatusUseCase() }
            val userCedearsPortfolioDTOUiModel = async { getCedearsPortfolioUseCase() }
            shouldGetInvestmentCedearsItem(
                cedearsStatusUiModel, userCedearsPortfolioDTOUiModel
            )
        }
    }

    /**
     * Checks run in a fixed order: status failure, then feature disabled, then first-time flow,
     * and only then the balance-based item.
     */
    private suspend fun shouldGetInvestmentCedearsItem(
        cedearsStatusUiModel: Deferred<Result<CedearsStatusModel>>,
        userCedearsPortfolioDTOUiModel: Deferred<Result<CedearsHomeModel>>,
    ): HomeInvestmentItemModel? {
        // Any non-Success status returns null, so the caller shows no CEDEARs entry.
        val cedearsStatus: Result<CedearsStatusModel> = cedearsStatusUiModel.await()
        when {
            cedearsStatus !is Result.Success -> return null
            // When the feature is off, the CEDEARS_FEATURE_DISABLED default item is returned and
            // its feature model is passed on, so a bottom sheet is built for it.
            !cedearsStatus.data.featureEnableModel.featureEnabled -> return buildInvestmentOptionDefaultModel(
                InvestmentType.CEDEARS_FEATURE_DISABLED,
                cedearsStatus.data.featureEnableModel
            )
        }
        val response: Result<CedearsHomeModel> = userCedearsPortfolioDTOUiModel.await()
        // Safe calls make money null when the portfolio result carries no data, for example on
        // failure.
        val money = response.data?.cedearsHomeHeader?.total?.amount
        when {
            // The first-time item needs an amount of exactly 0L. A null amount from a failed
            // portfolio or any positive amount falls through, so with FTU on, 0 gives CEDEARS_FTU
            // and 500 gives the active item.
            shouldShowCedearsFtuUseCase() && money == 0L -> return buildInvestmentOptionDefaultModel(
                InvestmentType.CEDEARS_FTU,
            )
        }
        // The same Deferred is passed on; awaiting it again reuses the completed result rather
        // than fetching again.
        return shouldGetInvestmentCedearsItemWithBalance(userCedearsPortfolioDTOUiModel)
    }

    private suspend fun shouldGetInvestmentCedearsItemWithBalance(
        userCedearsPortfolioDTOUiModel: Deferred<Result<CedearsHomeModel>>
    ): HomeInvestmentItemModel {
        val response: Result<CedearsHomeModel> = userCedearsPortfolioDTOUiModel.await()
        return when (response) {
            is Result.Success -> {
                // With only an else branch, every Success builds the active item.
                when {
                    //Enable investment
                    else -> {
                        val money = response.data.cedearsHomeHeader.total
                        // The holdings count picks the plural form and is also its text argument,
                        // so 3 holdings give the plural for quantity 3 filled with "3".
                        val cedearsAmount = response.data.cedearsHomeHoldings.size
                        val description = getPluralUtil.getPluralString(
                            R.plurals.cedears_amount, cedearsAmount, cedearsAmount.toString()
                        )
                        // The legend is active only for a positive total, so a zero balance still
                        // shows the active item but with an inactive legend. The currency is
                        // always ARS, and the hidden-mode flag plus the hidden text let the UI
                        // mask the amount.
                        buildActiveInvestmentModel(
                            description = description,
                            isLegendActive = money.amount > 0,
                            investmentAmount = InvestmentAmountModel(
                                amount = money.amount,
                                currency = Currency.ARS,
                                isHiddenAmountModeActivated = isHiddenBalanceModeActivated.isHiddenBalanceModeActivated(),
                                hiddenAmount = getStringUtil.getStringWithOptionalParam(CoreR.string.hidden_amount),
                            )
                        )
                    }
                }
            }
            else -> {
                // A failed portfolio still yields an active item, showing the error description
                // and no amounts, with the legend off.
                val description = getStringUtil.getStringWithOptionalParam(R.string.cedears_error_description)
                buildActiveInvestmentModel(
                    description = description,
                    isLegendActive = false,
                    investmentAmount = null
                )
            }
        }
    }

    /**
     * Build the investment active model
     *
     * @param description the listed cedears amount
     * @param isLegendActive define if the legend will be display or not
     * @param investmentAmount the options of the investment home amount
     *
     * @return the [ActiveInvestmentModel]
     */
    private fun buildActiveInvestmentModel(
        description: String,
        isLegendActive: Boolean,
        investmentAmount: InvestmentAmountModel? = null,
    ): ActiveInvestmentModel {
        // amounts is null when no investment amount is given; otherwise it is a one-element list.
        return ActiveInvestmentModel(
            startIcon = R.drawable.ic_cedears,
            title = R.string.cedears_title,
            description = description,
            amounts = investmentAmount?.let { listOf(it) },
            startIconColor = BruR.color.cedears_legend,
            investmentType = InvestmentType.CEDEARS,
            investmentLegend = InvestmentLegendModel(
                4,
                legend = R.string.cedears_title,
                inversionColor = BruR.color.cedears_legend,
                isActive = isLegendActive
            )
        )
    }

    /**
     * Build an investment default item model
     *
     * @param investmentType refers to the investment type of the item
     * @param featureEnableModel when it is available creates an investment bottomsheet model
     *
     * @return the [InvestmentOptionDefaultModel]
     */
    private fun buildInvestmentOptionDefaultModel(
        investmentType: InvestmentType,
        featureEnableModel: CedearsFeatureEnableModel? = null,
    ): InvestmentOptionDefaultModel {
        // A bottom sheet exists only when a feature model is passed, which happens on the disabled
        // path. The FTU item gets a null bottomsheetModel, and its legend is always inactive.
        return InvestmentOptionDefaultModel(
            investmentType = investmentType,
            startIcon = R.drawable.ic_cedears,
            title = R.string.cedears_title,
            description = R.string.cedears_description,
            investmentLegend = InvestmentLegendModel(
                4,
                legend = R.string.cedears_title,
                inversionColor = BruR.color.cedears_legend,
                isActive = false
            ),
            bottomsheetModel = featureEnableModel?.let {
                // The body text and the coming-soon label are taken from the status model's
                // disabled reason and description, while the title and button text come from local
                // strings.
                InvestmentBottomsheetModel(
                    bottomsheetType = InvestmentBottomsheetType.FANCY,
                    icon = R.drawable.ic_cedears,
                    mainImage = R.drawable.cedears_bottomsheet_image,
                    title = getStringUtil.getStringWithOptionalParam(R.string.cedears_feature_disabled_title),
                    description = it.featureDisabledReason,
                    comingSoonLabel = it.featureDisabledDescription,
                    buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.cedears_feature_disabled_action)
                )
            } ?: kotlin.run { null }
        )
    }

}

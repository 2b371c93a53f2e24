/*
 * Builds the dollar entry for the investments home screen, either an active item showing amounts
 * or a banner. The five lookups (documentation requirement, USD account, USD balance, exchange
 * rate, hidden-balance mode) all start at once and are handed down as Deferreds through a chain of
 * private steps. Each step awaits only what its branch needs, so a branch may leave some results
 * unread. A failed lookup never throws out of the chain; it falls back to an active item with the
 * no-balance text or with fewer amounts.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.CheckIfUserHasUsdAccountUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.dollar_mep.GetExchangeRateUseCase
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.exchange.api.domain.IsUserUsdDocumentationRequiredUseCase
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentLegendModel
import com.zalrilio.android.investments.home.model.InvestmentOptionBannerModel
import com.zalrilio.android.investments.home.model.InvestmentType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetInvestmentDollarItemUseCase(
    private val isUserUsdDocumentationRequiredUseCase: IsUserUsdDocumentationRequiredUseCase,
    private val checkIfUserHasUsdAccountUseCase: CheckIfUserHasUsdAccountUseCase,
    private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getExchangeRateUseCase: GetExchangeRateUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
) {
    /**
     * supervisorScope keeps one failing child from cancelling the others, so a failed balance or
     * rate lookup still leaves the account check usable. All five are launched before any await so
     * they run concurrently. The scope returns only after every child finishes, even ones this
     * branch never awaits.
     */
    suspend operator fun invoke() = supervisorScope {
        val isDocumentationRequiredDeferred = async {
            isUserUsdDocumentationRequiredUseCase()
        }
        val userHasUsdAccountDeferred = async {
            checkIfUserHasUsdAccountUseCase.hasUsdAccount()
        }

        val userUsdBalanceDeferred = async {
            getUserBalanceUseCase.getAccountBalanceByCurrency(Currency.USD)
        }

        val exchangeRateDeferred = async {
            getExchangeRateUseCase.getExchangeRate()
        }

        val isHiddenDeferred = async {
            isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()
        }

        shouldGetInvestmentDollarItemWithUsdAccount(
            userHasUsdAccountDeferred,
            isDocumentationRequiredDeferred,
            userUsdBalanceDeferred,
            exchangeRateDeferred,
            isHiddenDeferred,
        )
    }

    /**
     * Only a successful true answer leads to the balance path. A successful false answer goes to
     * the documentation check. A failed account lookup gives the plain no-balance item and never
     * the banner, even if documentation would be required.
     */
    private suspend fun shouldGetInvestmentDollarItemWithUsdAccount(
        userHasUsdAccountDeferred: Deferred<Result<Boolean>>,
        isDocumentationRequiredDeferred: Deferred<Result<Boolean>>,
        userUsd: Deferred<Result<Long>>,
        exchangeRate: Deferred<Result<Long>>,
        isHiddenDeferred: Deferred<Boolean>,
    ): HomeInvestmentItemModel {
        val userHasUsdAccount = userHasUsdAccountDeferred.await()
        return if (userHasUsdAccount is Result.Success) {
            if (userHasUsdAccount.data) {
                shouldGetInvestmentDollarItemWithUsdBalance(
                    userUsd,
                    exchangeRate,
                    isHiddenDeferred
                )
            } else {
                shouldGetInvestmentDollarItemWithUsdStatus(
                    isDocumentationRequiredDeferred
                )
            }
        } else {
            activeDollarItem(
                description = getStringUtil.getFormattedString(R.string.dollar_investment_no_balance_description),
                investmentAmounts = null,
                isLegendActive = false,
            )
        }
    }

    /**
     * The banner appears only when the lookup succeeded and returned true. A failure or a false
     * answer gives the same no-balance item as a failed account check.
     */
    private suspend fun shouldGetInvestmentDollarItemWithUsdStatus(
        isDocumentationRequiredDeferred: Deferred<Result<Boolean>>
    ): HomeInvestmentItemModel {
        val isDocumentationRequired = isDocumentationRequiredDeferred.await()
        return if (isDocumentationRequired is Result.Success && isDocumentationRequired.data) {
            bannerDollarItem()
        } else {
            activeDollarItem(
                description = getStringUtil.getFormattedString(R.string.dollar_investment_no_balance_description),
                investmentAmounts = null,
                isLegendActive = false,
            )
        }
    }

    /**
     * Reached only once the user is known to have a USD account. If the balance lookup fails, the
     * item falls back to the no-balance text rather than showing a zero amount.
     */
    private suspend fun shouldGetInvestmentDollarItemWithUsdBalance(
        userUsd: Deferred<Result<Long>>,
        exchangeRate: Deferred<Result<Long>>,
        isHiddenDeferred: Deferred<Boolean>,
    ): HomeInvestmentItemModel {
        val usd = userUsd.await()
        return if (usd is Result.Success) {
            // The hidden flag is awaited here and again in the exchange-rate step. Awaiting an
            // already completed Deferred returns the same value, so both amounts share one hidden
            // state.
            val isHidden = isHiddenDeferred.await()
            // The USD amount is the only one built with hasDecimals set to true. It is passed on
            // whole so the next step can reuse its amount.
            val investmentAmountModel = InvestmentAmountModel(
                usd.data,
                Currency.USD,
                isHidden,
                getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.investment_amount_label),
                hasDecimals = true,
            )
            return shouldGetInvestmentDollarItemWithExchangeRate(
                investmentAmountModel,
                exchangeRate,
                isHiddenDeferred
            )
        } else {
            activeDollarItem(
                description = getStringUtil.getFormattedString(R.string.dollar_investment_no_balance_description),
                investmentAmounts = null,
                isLegendActive = false,
            )
        }
    }

    /**
     * On a successful rate the item lists USD first, then ARS. Any non-success result keeps the
     * balance description but shows only the USD amount and an inactive legend.
     */
    private suspend fun shouldGetInvestmentDollarItemWithExchangeRate(
        investmentAmountModel: InvestmentAmountModel,
        exchangeRate: Deferred<Result<Long>>,
        isHiddenDeferred: Deferred<Boolean>,
    ) = when (val result = exchangeRate.await()) {
        is Result.Success -> {
            val dollarsAmount = investmentAmountModel.amount
            // The ARS figure is derived from the amount already stored in the USD model, so both
            // amounts come from the same balance read.
            val arsAmount = convertToArsCents(dollarsAmount, result.data)

            val isHidden = isHiddenDeferred.await()

            // This model leaves hasDecimals at its default, unlike the USD one.
            val arsInvestmentAmountModel = InvestmentAmountModel(
                arsAmount,
                Currency.ARS,
                isHidden,
                getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.investment_amount_label),
            )
            // The legend turns active only for a positive USD balance. A zero or negative balance
            // shows both amounts with the legend off.
            activeDollarItem(
                description = getStringUtil.getFormattedString(R.string.dollar_investment_balance_description),
                investmentAmounts = listOf(investmentAmountModel, arsInvestmentAmountModel),
                isLegendActive = investmentAmountModel.amount > 0,
            )
        }

        else -> activeDollarItem(
            description = getStringUtil.getFormattedString(R.string.dollar_investment_balance_description),
            investmentAmounts = listOf(investmentAmountModel),
            isLegendActive = false
        )
    }

    // Converts a USD amount in cents to ARS cents using the given exchange rate
    private fun convertToArsCents(dollarsAmount: Long, exchangeRate: Long): Long {
        // The amount is multiplied by the rate, the product is divided by 100, and toLong drops
        // any fraction toward zero. For example, 1234 and 95000 give 1234 × 95000 / 100 = 1172300.
        return dollarsAmount.toDouble().multiply2(exchangeRate.toDouble()).divide2(100.0).toLong()
    }

    /**
     * Every active variant shares the same icon, title, colours and DOLLARS type. Only the
     * description, the amount list (null when there is no balance) and the legend flag vary
     * between callers.
     */
    private fun activeDollarItem(
        description: String,
        investmentAmounts: List<InvestmentAmountModel>?,
        isLegendActive: Boolean
    ): ActiveInvestmentModel {
        return ActiveInvestmentModel(
            startIcon = R.drawable.ic_investment_dollar,
            title = R.string.dollar_investment_label,
            description = description,
            amounts = investmentAmounts,
            titleColor = com.zalrilio.android.coreui.R.color.investment_primary,
            startIconColor = com.zalrilio.android.coreui.R.color.investment_primary,
            endIconColor = com.zalrilio.android.coreui.R.color.investment_primary,
            backgroundColor = com.zalrilio.android.coreui.R.color.investment_secondary,
            investmentType = InvestmentType.DOLLARS,
            investmentLegend = InvestmentLegendModel(
                1,
                legend = R.string.dollar_investment_label,
                inversionColor = com.zalrilio.android.coreui.R.color.investment_primary,
                isActive = isLegendActive,
            ),
        )
    }

    /**
     * Used only when the user has no USD account and documentation is required. Its legend mirrors
     * the active item's values but is always inactive.
     */
    private fun bannerDollarItem(): InvestmentOptionBannerModel {
        return InvestmentOptionBannerModel(
            investmentType = InvestmentType.DOLLARS,
            investmentLegend = InvestmentLegendModel(
                1,
                legend = R.string.dollar_investment_label,
                inversionColor = com.zalrilio.android.coreui.R.color.investment_primary,
                isActive = false,
            )
        )
    }
}

/*
 * Builds the FCI card for the investments home screen, or null when FCI is disabled. The invoke
 * method starts the holdings fetch and the enablement check concurrently, and only when FCI is
 * enabled does it map the holdings result. That mapping chooses between an error-text active card,
 * a default card when there are no funds, and an active card showing the total balance. Both
 * builders use the same icon, accent color and legend order 2, and differ in their title and
 * legend state.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.fci.home.data.dto.MutualFundDto
import com.zalrilio.android.fci.home.data.usecase.GetMutualFundsUseCase
import com.zalrilio.android.fci.usecase.IsFciEnabledUseCase
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentLegendModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import com.zalrilio.android.investments.home.model.InvestmentType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Use case that builds the FCI [HomeInvestmentItemModel] for the investments home screen.
 *
 * Checks whether FCI is enabled, fetches the user's FCI holdings, and maps the result to the
 * appropriate display model (active, no-funds default, or error fallback).
 */
class GetInvestmentFciItemUseCase(
    private val getMutualFundsUseCase: GetMutualFundsUseCase,
    private val isFciEnabledUseCase: IsFciEnabledUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {

    /**
     * Executes the FCI investment data fetching and transformation logic.
     * Combines enablement check and conditional data fetch in a single [kotlinx.coroutines.supervisorScope].
     */
    suspend operator fun invoke(): HomeInvestmentItemModel? = supervisorScope {
        // The fetch starts before the enablement answer is known so both calls overlap.
        // supervisorScope does not return until every child finishes, so even the null path waits
        // for this fetch.
        val mutualFundsDeferred = async { getMutualFundsUseCase.getMutualFunds() }
        // In a supervisorScope a failure in one child does not cancel the other, but an exception
        // here is still rethrown by await below.
        val isFciEnabledDeferred = async { isFciEnabledUseCase.isFciEnabled() }

        // Only a true enablement value produces a card; otherwise the whole use case yields null.
        if (isFciEnabledDeferred.await().toBoolean()) {
            shouldGetInvestmentFciItem(mutualFundsDeferred)
        } else {
            null
        }
    }

    /**
     * Awaits the fetch started in invoke and always returns a non-null model.
     */
    private suspend fun shouldGetInvestmentFciItem(mutualFundsDeferred: Deferred<Result<MutualFundDto>>): HomeInvestmentItemModel {
        val response = mutualFundsDeferred.await()
        return when (response) {
            is Result.Error -> createActiveModel(
                description = getStringUtil.getStringWithOptionalParam(R.string.fci_error_description)
            )
            is Result.Success -> {
                // The fund count decides between the default card and the active card, independent
                // of the balance.
                val funds = response.data.balance.funds
                if (funds.isEmpty()) {
                    // Returning early skips the balance read, so an empty fund list gives the
                    // default card whatever the total holds.
                    return createDefaultModel()
                }
                // Only the first total entry is read, and an empty total list falls back to 0.
                // With three funds and no totals, the card shows amount 0, the plural text for 3,
                // and an inactive legend.
                val balance = response.data.balance.total.firstOrNull()?.amount ?: 0L
                // The fund count both selects the plural form and fills the text's placeholder as
                // a string.
                val descriptionText = getPluralUtil.getPluralString(R.plurals.fci_funds_count, funds.size, funds.size.toString())

                // The currency is always ARS here, and the hidden-balance flag is read when the
                // card is built.
                return createActiveModel(
                    description = descriptionText,
                    investmentAmount = InvestmentAmountModel(
                        amount = balance,
                        currency = Currency.ARS,
                        isHiddenAmountModeActivated = isHiddenBalanceModeActivated.isHiddenBalanceModeActivated(),
                        hiddenAmount = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.core.R.string.hidden_balance_text)
                    ),
                    isLegendActive = balance > 0
                )
            }
        }
    }

    private fun createDefaultModel() = InvestmentOptionDefaultModel(
        startIcon = R.drawable.ic_fci,
        title = R.string.fci_default_title,
        description = R.string.fci_default_description,
        investmentType = InvestmentType.FCI,
        investmentLegend = InvestmentLegendModel(
            order = 2,
            legend = R.string.fci_title,
            inversionColor = com.zalrilio.android.coreui.R.color.fci_accent,
            isActive = false
        )
    )

    /**
     * With the defaults, as in the error branch, amounts is null and the legend is inactive.
     */
    private fun createActiveModel(
        description: String,
        investmentAmount: InvestmentAmountModel? = null,
        isLegendActive: Boolean = false
    ) = ActiveInvestmentModel(
        startIcon = R.drawable.ic_fci,
        title = R.string.fci_title,
        description = description,
        amounts = investmentAmount?.let { listOf(it) },
        startIconColor = com.zalrilio.android.coreui.R.color.fci_accent,
        investmentType = InvestmentType.FCI,
        investmentLegend = InvestmentLegendModel(
            order = 2,
            legend = R.string.fci_title,
            inversionColor = com.zalrilio.android.coreui.R.color.fci_accent,
            isActive = isLegendActive
        )
    )
}

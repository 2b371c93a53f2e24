/*
 * Builds the crypto entry for the investments home screen, or returns null when crypto is
 * unavailable. invoke starts the balance fetch and the availability check at the same time. It
 * waits only for availability, then passes the still-pending balance to buildCryptoItem.
 * buildCryptoItem turns the balance result into either the default crypto option or an active
 * investment item showing the currency count and total. Both builders share the crypto icon, the
 * colors and legend order 5.
 */
package com.zalrilio.android.investments.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentLegendModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.crypto.data.models.CryptoBalance
import com.zalrilio.crypto.domain.usecases.GetCryptoCurrenciesAndTotalBalanceUseCase
import com.zalrilio.crypto.domain.usecases.IsCryptoAvailableUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Uses injected use cases for data and flags, and string utilities for every displayed text.
 */
class GetInvestmentCryptoItemUseCase(
    private val getCryptoCurrenciesAndTotalBalanceUseCase: GetCryptoCurrenciesAndTotalBalanceUseCase,
    private val isCryptoAvailableUseCase: IsCryptoAvailableUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil,
) {

    /**
     * Builds the active item used for both the error and success cases. amounts is null when no
     * investmentAmount is given, so the error item carries no amount, and the legend is inactive
     * unless the caller enables it.
     */
    private fun createActiveInvestment(
        description: String,
        investmentAmount: InvestmentAmountModel? = null,
        isLegendActive: Boolean = false
    ): ActiveInvestmentModel {
        return ActiveInvestmentModel(
            startIcon = R.drawable.ic_investment_crypto,
            title = R.string.investment_crypto_title,
            description = description,
            amounts = investmentAmount?.let { listOf(it) },
            titleColor = CoreUiR.color.crypto_primary,
            startIconColor = CoreUiR.color.crypto_primary,
            endIconColor = CoreUiR.color.crypto_primary,
            backgroundColor = CoreUiR.color.crypto_background,
            investmentType = InvestmentType.CRYPTO,
            investmentLegend = InvestmentLegendModel(
                order = 5,
                legend = R.string.investment_crypto_title,
                inversionColor = CoreUiR.color.crypto_primary,
                isActive = isLegendActive
            )
        )
    }

    /**
     * Builds the fallback shown to users without access or without holdings. Its legend is always
     * inactive and uses the default title rather than the active one.
     */
    private fun createDefaultInvestmentOption() = InvestmentOptionDefaultModel(
        startIcon = R.drawable.ic_investment_crypto,
        title = R.string.investment_crypto_default_title,
        description = R.string.investment_crypto_default_description,
        investmentType = InvestmentType.CRYPTO,
        investmentLegend = InvestmentLegendModel(
            order = 5,
            legend = R.string.investment_crypto_default_title,
            inversionColor = CoreUiR.color.crypto_primary,
            isActive = false,
        )
    )

    /**
     * Takes the Deferred rather than a value so the balance request can keep running while
     * availability is checked.
     */
    private suspend fun buildCryptoItem(
        cryptoBalanceDeferred: Deferred<Result<CryptoBalance>>
    ): HomeInvestmentItemModel {
        // Suspends until the balance fetch finishes. If the fetch throws instead of returning
        // Result.Error, await rethrows that exception here.
        return when (val result = cryptoBalanceDeferred.await()) {
            is Result.Error -> {
                // Users without access to crypto get the default option instead of an error item
                if (result.errors.firstOrNull()?.code == ServerErrorCode.UserCantAccessToCrypto.value) {
                    createDefaultInvestmentOption()
                } else {
                    createActiveInvestment(
                        description = getStringUtil.getStringWithOptionalParam(R.string.investment_crypto_error_description)
                    )
                }
            }

            is Result.Success -> {
                // The amount stays in cents and is passed on unchanged.
                val totalBalance = result.data.totalUserBalance.amountInCents
                // An empty currency list gives the default option even if the reported total is
                // non-zero.
                if (result.data.cryptoCurrenciesList.isEmpty()) {
                    createDefaultInvestmentOption()
                } else {
                    val cryptoCurrencyCount = result.data.cryptoCurrenciesList.size
                    // For example, with 3 currencies the plural form for quantity 3 is chosen and
                    // filled with "3". The currency is always ARS. The legend turns active only
                    // for a total above 0, so a list of zero-value holdings still shows an
                    // inactive legend.
                    createActiveInvestment(
                        description = getPluralUtil.getPluralString(
                            pluralResource = R.plurals.investment_crypto_currencies,
                            quantity = cryptoCurrencyCount,
                            optionalParam = cryptoCurrencyCount.toString()
                        ),
                        investmentAmount = InvestmentAmountModel(
                            amount = totalBalance,
                            currency = Currency.ARS,
                            isHiddenAmountModeActivated = isHiddenBalanceModeActivated.isHiddenBalanceModeActivated(),
                            hiddenAmount = getStringUtil.getStringWithOptionalParam(CoreR.string.currency_label)
                        ),
                        isLegendActive = totalBalance > 0
                    )
                }
            }
        }
    }

    /**
     * Uses supervisorScope so a failure in one async child does not cancel the other. The scope
     * also waits for both children before returning, so a null result still waits for the balance
     * request to finish.
     */
    suspend operator fun invoke(): HomeInvestmentItemModel? = supervisorScope {
        val cryptoBalanceDeferred = async {
            getCryptoCurrenciesAndTotalBalanceUseCase.getCryptoCurrenciesAndTotalBalance()
        }

        // Awaited at once, so only the balance request runs in the background while availability
        // is read.
        val isCryptoAvailableDeferred = async {
            isCryptoAvailableUseCase.isAvailable()
        }.await()

        if (isCryptoAvailableDeferred) {
            buildCryptoItem(cryptoBalanceDeferred = cryptoBalanceDeferred)
        } else null
    }
}

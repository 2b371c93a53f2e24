package com.zalrilio.time_deposit.creation.domain.usecase

import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.context.account.usecases.CheckIfUserHasUsdAccountUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel

/**
 * Use case to get the list of available currency options for time deposit creation.
 * Adds USD as an additional option if the user has a USD account.
 */
class GetTimeDepositCurrencyOptionsUseCase(
  private val checkIfUserHasUsdAccountUseCase: CheckIfUserHasUsdAccountUseCase
) {

  /**
   * If the USD-account check fails, that failure is returned as is and the given options are
   * dropped, not returned as a fallback.
   */
  suspend fun getCurrencyOptions(
    currencyOptions: List<CurrencyOptionModel>
  ): Result<List<CurrencyOptionModel>> {
    return checkIfUserHasUsdAccountUseCase.hasUsdAccount()
      .map { hasUsdAccount -> addUsdOptionIfNeeded(hasUsdAccount, currencyOptions) }
  }

  private fun addUsdOptionIfNeeded(
    hasUsdAccount: Boolean,
    currencyOptions: List<CurrencyOptionModel>
  ): List<CurrencyOptionModel> {
    return if (hasUsdAccount) {
      // Copies the list before adding, so the caller's list is left untouched; USD always goes
      // last.
      currencyOptions.toMutableList().apply { add(createUsdOption()) }
    } else {
      currencyOptions
    }
  }

  private fun createUsdOption() = CurrencyOptionModel(
    title = R.string.time_deposit_currency_option_usd,
    currency = TimeDepositCurrency.USD,
    isSelected = false
  )
}

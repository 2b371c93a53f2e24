/*
 * Fetches the home deposits from the repository, maps them to home models and masks each formatted
 * return amount while hidden balance mode is on. A repository error is passed through unchanged,
 * so callers get either the whole mapped list or the original failure.
 */
package com.zalrilio.time_deposit.home.domain.usecase

import com.zalrilio.android.core.R
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.time_deposit.home.data.mappers.TimeDepositMapperImpl
import com.zalrilio.time_deposit.home.data.repository.TimeDepositHomeRepository
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeModel

class GetListOfActiveTimeDepositsUseCase(
    private val repository: TimeDepositHomeRepository,
    private val timeDepositMapperImpl: TimeDepositMapperImpl,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
) {

    // Replaces the amount with a placeholder text while hidden balance mode is on.
    private suspend fun getReturnAmount(amount: String): String {
        // Called once per mapped item, so the mode setting is read again for every deposit in the
        // list.
        return if (isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated())
            getStringUtil.getStringWithOptionalParam(R.string.hidden_amount)
        else amount
    }

    suspend operator fun invoke(): Result<List<TimeDepositHomeModel>> =
        when (val result = repository.fetchHome()) {
            is Result.Success -> timeDepositMapperImpl.mapList(result.data).map {
                // copy keeps every other field of the mapped model and replaces only the return
                // amount.
                it.copy(
                    returnAmountFormatted = getReturnAmount(it.returnAmountFormatted)
                )
            }.toSuccess()
            is Result.Error -> result
        }

}

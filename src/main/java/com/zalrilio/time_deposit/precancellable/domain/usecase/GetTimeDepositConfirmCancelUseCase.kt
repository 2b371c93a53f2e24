/*
 * Confirms a time deposit's pre-cancellation and turns the outcome into a congrats screen model.
 * invoke first looks up the ARS account id, then passes it with the deposit and simulation ids to
 * the repository's confirmCancel. A failure at either step goes through the same error use case
 * and becomes a congrats error, so callers get a model rather than a Result.
 */
package com.zalrilio.time_deposit.precancellable.domain.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositErrorUseCase
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositErrorModel
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.precancellable.data.repository.TimeDepositPrecancellableRepository

class GetTimeDepositConfirmCancelUseCase internal constructor(
    private val repository: TimeDepositPrecancellableRepository,
    private val accountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val errorUseCase: GetTimeDepositErrorUseCase,
    private val stringUtil: GetStringUtil
) {
    /**
     * Only the error model's title and description are carried into the congrats error.
     */
    private fun TimeDepositErrorModel.toCongratsError() =
        TimeDepositCongratsModel.TimeDepositCongratsError(
            title = title,
            description = description
        )

    /**
     * The title comes from a fixed string resource, so every success looks the same.
     */
    private fun toCongratsSuccess(): TimeDepositCongratsModel =
        TimeDepositCongratsModel.TimeDepositCongratsSuccess(
            title = stringUtil.getStringWithOptionalParam(R.string.time_deposit_precancellable_congrats_title)
        )


    private suspend fun getTimeDepositCongrats(
        timeDepositId: String,
        accountId: String,
        simulationId: String
    ): TimeDepositCongratsModel {
        // The data inside a successful confirmCancel result is never read; only whether it is
        // Success or Error decides the model.
        return when (val result = repository.confirmCancel(timeDepositId, accountId, simulationId)) {
            is Result.Success -> toCongratsSuccess()
            is Result.Error -> errorUseCase.toErrorModel(result.errors).toCongratsError()
        }
    }

    suspend operator fun invoke(
        timeDepositId: String,
        simulationId: String
    ): TimeDepositCongratsModel {
        // The cancellation is confirmed against the ARS account.
        return when (val idResult =
            accountIdByCurrencyUseCase.getAccountIdByCurrency(TimeDepositCurrency.ARS)) {
            is Result.Success -> {
                // confirmCancel is reached only when the account lookup succeeds; a lookup error
                // skips the repository call.
                getTimeDepositCongrats(timeDepositId, idResult.data, simulationId)
            }

            is Result.Error -> errorUseCase.toErrorModel(idResult.errors).toCongratsError()
        }
    }
}

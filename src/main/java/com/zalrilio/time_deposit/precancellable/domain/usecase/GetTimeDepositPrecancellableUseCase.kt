/*
 * Builds the pre-cancellation model by merging repository data with values the caller already
 * holds. invoke fetches the bank date first, and only on success fetches the precancellable data,
 * overwrites five of its fields and maps the copy to the model. An error from either call is
 * passed back unchanged.
 */
package com.zalrilio.time_deposit.precancellable.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositBankDateUseCase
import com.zalrilio.time_deposit.precancellable.data.mapper.TimeDepositPrecancellableMapper
import com.zalrilio.time_deposit.precancellable.data.repository.TimeDepositPrecancellableRepository
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel
import java.util.Date

class GetTimeDepositPrecancellableUseCase internal constructor(
    private val repository: TimeDepositPrecancellableRepository,
    private val mapper: TimeDepositPrecancellableMapper,
    private val bankDateUseCase: GetTimeDepositBankDateUseCase
) {
    private suspend fun getTimeDepositPrecancellable(
        bankDate: Date?,
        beforeDate: Date?,
        afterDate: Date?,
        originalAmount: Long,
        canCancelNow: Boolean?
    ): Result<TimeDepositPrecancellableModel?> {
        val result = repository.fetchPrecancellable()
        if (result is Result.Success) {
            // The five fields are always replaced, so a null argument overwrites whatever the
            // repository returned for that field.
            val modifiedDto = result.data.copy(
                bankDate = bankDate,
                beforeDate = beforeDate,
                afterDate = afterDate,
                originalAmount = originalAmount,
                canCancelNow = canCancelNow
            )
            return mapper.toModel(modifiedDto).toSuccess()
        } else {
            // The cast relies on Error being the only other kind of Result, as the two-branch when
            // in the confirm use case also assumes.
            return result as Result.Error
        }
    }

    suspend operator fun invoke(
        beforeDate: Date?,
        afterDate: Date?,
        originalAmount: Long,
        canCancelNow: Boolean?
    ): Result<TimeDepositPrecancellableModel?> {
        val result = bankDateUseCase.getTimeDepositBankDate()
        if (result is Result.Success) {
            return getTimeDepositPrecancellable(
                result.data,
                beforeDate,
                afterDate,
                originalAmount,
                canCancelNow
            )
        }

        // The repository is not called when the bank date lookup fails.
        return result as Result.Error
    }
}

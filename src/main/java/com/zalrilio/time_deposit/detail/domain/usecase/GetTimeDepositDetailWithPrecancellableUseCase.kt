/*
 * Maps a time deposit DTO to a detail model wrapped in a Result. It reads the hidden-balance
 * setting each time it maps. For UVA deposits it first calls the precancellable use case with the
 * cancellation directive dates, the original amount and the can-cancel-now flag, then passes that
 * model to the mapper. Any other currency is mapped straight to a success. An error from the
 * precancellable lookup is returned unchanged, and no detail model is built.
 */
package com.zalrilio.time_deposit.detail.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.time_deposit.detail.data.dto.TimeDepositDetailDto
import com.zalrilio.time_deposit.detail.data.mapper.TimeDepositDetailMapper
import com.zalrilio.time_deposit.detail.domain.model.TimeDepositDetailModel
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositPrecancellableUseCase

class GetTimeDepositDetailWithPrecancellableUseCase(
    private val timeDepositDetailMapper: TimeDepositDetailMapper,
    private val getTimeDepositPrecancellableUseCase: GetTimeDepositPrecancellableUseCase,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase
) {

    suspend fun getTimeDepositDetail(timeDepositDetailDto: TimeDepositDetailDto): Result<TimeDepositDetailModel> {
        // Only UVA deposits carry pre-cancellation information
        return if (timeDepositDetailDto.currency.isUva()) {
            buildDetailWithPrecancellable(timeDepositDetailDto)
        } else {
            // This mapper call passes no precancellable model, and no lookup is made.
            return timeDepositDetailMapper.toDetailModel(
                timeDepositDetailDto,
                isHiddenAmount = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
            ).toSuccess()
        }
    }

    private suspend fun buildDetailWithPrecancellable(timeDepositDetailDto: TimeDepositDetailDto): Result<TimeDepositDetailModel> {
        // If cancellationDirectives is null, the before, after and can-cancel-now arguments are
        // all null, but the original amount is still passed.
        return when (val result =
            getTimeDepositPrecancellableUseCase(
                timeDepositDetailDto.cancellationDirectives?.cantCancelBefore,
                timeDepositDetailDto.cancellationDirectives?.cantCancelAfter,
                timeDepositDetailDto.originalAmount,
                timeDepositDetailDto.cancellationDirectives?.canCancelNow
            )
        ) {
            is Result.Success -> {
                // The cast expects exactly this model type; any other data type throws
                // ClassCastException here instead of becoming an error result.
                val precancellable = result.data as TimeDepositPrecancellableModel
                timeDepositDetailMapper.toDetailModel(
                    timeDepositDetailDto = timeDepositDetailDto,
                    timeDepositPrecancellableModel = precancellable,
                    isHiddenAmount = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
                ).toSuccess()
            }
            is Result.Error -> result
        }
    }

}

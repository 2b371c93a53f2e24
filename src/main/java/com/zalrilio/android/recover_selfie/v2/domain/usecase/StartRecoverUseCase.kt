/*
 * Starts a recover with a token and maps the returned status into a RecoverStatus variant: ALLOWED
 * keeps the ATM flag, recover id and phrase, ALREADY_STARTED carries nothing, and NOT_ALLOWED
 * keeps the reason. Repository errors pass through unchanged.
 */
package com.zalrilio.android.recover_selfie.v2.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverStatusType
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverStatus

class StartRecoverUseCase(private val repository: RecoverRepository) {
    suspend operator fun invoke(token: String): Result<RecoverStatus> {
        return when (val result = repository.start(token)) {
            is Result.Success -> {
                val dto = result.data

                val status: RecoverStatus = when (dto.status) {
                    RecoverStatusType.ALLOWED -> RecoverStatus.RecoverStatusAllowed(
                        atmAllowed = dto.atmAllowed,
                        recoverId = dto.recoverId,
                        phrase = dto.phrase
                    )
                    RecoverStatusType.ALREADY_STARTED -> RecoverStatus.RecoverStatusAlreadyStarted
                    RecoverStatusType.NOT_ALLOWED -> {
                        // A NOT_ALLOWED response with a null reason throws a NullPointerException
                        // here rather than returning Result.Error.
                        RecoverStatus.RecoverStatusNotAllowed(reason = dto.reason!!)
                    }
                }

                status.toSuccess()
            }

            is Result.Error -> {
                result
            }
        }
    }
}

/*
 * Reads the user's province from the review repository and returns the success payload cast to
 * Int?. Any non-success result becomes null.
 */
package com.zalrilio.time_deposit.review.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.review.data.repository.TimeDepositReviewRepository

class GetUserProvinceUseCase(
    private val timeDepositReviewRepository: TimeDepositReviewRepository
) {
    suspend fun getUserProvince(): Int? =
        when (val result = timeDepositReviewRepository.getUserProvince()) {
            is Result.Success -> result.data as Int?
            else -> null
        }
}

/*
 * Exposes the repository's own funds as a suspend call, delegating entirely to getMyFunds.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.fci.home.data.repository.FciHomeRepository

class GetMutualFundsUseCase(private val fciHomeRepository: FciHomeRepository) {

    suspend fun getMutualFunds() = fciHomeRepository.getMyFunds()
}

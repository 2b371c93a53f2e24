/*
 * Checks whether the stored investor profile's type equals UNKNOWN, returning null when there is
 * no profile or no type and otherwise true or false.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType

class UserHasUnknownInvestorProfileUseCase(private val fciHomeRepository: FciHomeRepository) {

    fun hasUnknownProfile(): Boolean? {
        return fciHomeRepository.getProfile()?.type
            ?.let { it == MutualFundUserProfileType.UNKNOWN }
    }
}

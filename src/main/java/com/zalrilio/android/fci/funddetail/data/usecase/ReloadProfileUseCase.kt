package com.zalrilio.android.fci.funddetail.data.usecase

import com.zalrilio.android.fci.home.data.repository.FciHomeRepository

/**
 * Uses the same repository type whose profile IsUserSignupBrokerUseCase reads.
 */
class ReloadProfileUseCase(private val fciHomeRepository: FciHomeRepository) {

    /**
     * Triggers a reload of the current profile
     * */
    suspend fun reloadProfile() {
        fciHomeRepository.reloadProfile()
    }
}

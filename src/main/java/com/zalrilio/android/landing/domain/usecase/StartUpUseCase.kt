package com.zalrilio.android.landing.domain.usecase

import com.zalrilio.android.landing.data.StartupRepository

class StartUpUseCase(private val repository: StartupRepository) {
    /**
     * A null email is passed on unchecked.
     */
    suspend fun sendStartupEmail(email: String?) = repository.fetchStartupInfo(email)
}

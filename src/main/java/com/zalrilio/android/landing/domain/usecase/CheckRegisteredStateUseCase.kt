package com.zalrilio.android.landing.domain.usecase

import com.zalrilio.android.landing.data.StartupRepository

class CheckRegisteredStateUseCase(private val repository: StartupRepository) {
    /**
     * Null arguments are passed on unchecked.
     */
    suspend fun checkRegistered(dni: String?, preregisterToken: String?) = repository.fetchRegistration(dni, preregisterToken)
}

/*
 * Passes a DNI and preregister token to the repository's registered call and returns its result
 * unchanged.
 */
package com.zalrilio.android.landing.domain.usecase

import com.zalrilio.android.landing.data.StartupRepository

class CheckRegisteredStateUseCase(private val repository: StartupRepository) {
    suspend fun checkRegistered(dni: String, preregisterToken: String) = repository.registered(dni, preregisterToken)
}

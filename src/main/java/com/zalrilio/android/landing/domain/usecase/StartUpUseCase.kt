/*
 * Forwards a startup email to the repository's startup call and returns its result.
 */
package com.zalrilio.android.landing.domain.usecase

import com.zalrilio.android.landing.data.StartupRepository

class StartUpUseCase(private val repository: StartupRepository) {
    suspend fun sendStartupEmail(email: String) = repository.startup(email)
}

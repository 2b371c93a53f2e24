/*
 * Returns the stored email, or null when the repository finds none, by delegating to
 * EmailKeyChainRepository.
 */
package com.zalrilio.android.security.keychain.repository.email.usecase

import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository

class GetEmailUseCase(private val emailKeyChainRepository: EmailKeyChainRepository) {
    suspend fun getEmail() = emailKeyChainRepository.getEmail()
}

/*
 * Saves the given email through EmailKeyChainRepository; unlike the repository's saveEmail, this
 * wrapper returns Unit and discards its result.
 */
package com.zalrilio.android.security.keychain.repository.email.usecase

import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository

class SaveEmailUseCase(private val emailKeyChainRepository: EmailKeyChainRepository) {
    suspend fun saveEmail(userEmail: String){
        emailKeyChainRepository.saveEmail(userEmail)
    }
}

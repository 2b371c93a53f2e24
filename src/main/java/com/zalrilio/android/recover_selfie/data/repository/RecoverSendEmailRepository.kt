/*
 * Starts a recovery by reading the stored DNI and email and passing both to the recovery service.
 * A missing value is sent as an empty string, and the service's result is returned unchanged.
 */
package com.zalrilio.android.recover_selfie.data.repository

import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.core.data.Result

internal class RecoverSendEmailRepository(
    private val recoverServiceRepository: RecoverServiceRepository,
    private val recoverDniKeyChainRepository: RecoverDniKeyChainRepository,
    private val recoverEmailKeyChainRepository: RecoverEmailKeyChainRepository
) {

    suspend fun startRecover(): Result<*> {
        val dni = recoverDniKeyChainRepository.getDni() ?: ""
        val email = recoverEmailKeyChainRepository.getEmail() ?: ""

        return recoverServiceRepository.startRecover(email, dni)
    }
}

/*
 * Implements StartupKeychain by delegating to three keychain repositories: one for a first-login
 * record, one for a recover email and one for a recover id. Each read or save touches a single
 * repository, while clearing touches all three together. The class keeps no state of its own
 * beyond these references.
 */
package com.zalrilio.android.landing.data

import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class StartupKeychainDefault(
    private val firstEmailKeyChainRepository: FirstLoginKeyChainRepository,
    private val recoverEmailKeychain: RecoverEmailKeyChainRepository,
    private val recoverTokenKeychain: RecoverIdKeyChainRepository
) : StartupKeychain {

    /**
     * Yields null when no first-login record is stored; otherwise yields that record's email.
     */
    override suspend fun getStoredCredentials(): String? =
        firstEmailKeyChainRepository.getLoginFirstTime()?.email

    override suspend fun saveEmail(email: String) {
        // Only the email is meaningful here; the pin argument is always passed empty.
        firstEmailKeyChainRepository.saveLoginFirstTime(email = email, pin = "")
    }

    // Clears every stored entry concurrently; one failing removal does not cancel the others.
    override suspend fun clearEmail() {
        // supervisorScope waits until all three launched removals finish before clearEmail
        // returns.
        supervisorScope {
            launch { firstEmailKeyChainRepository.removeLoginFirstTime() }
            launch { recoverEmailKeychain.deleteEmail() }
            launch { recoverTokenKeychain.deleteId() }
        }
    }

    override suspend fun getRecoverId(): String? =
        recoverEmailKeychain.getEmail()

    override suspend fun saveRecoverEmail(email: String) {
        recoverEmailKeychain.saveEmail(email)
    }

    override suspend fun saveRecoverId(recoverId: String) {
        recoverTokenKeychain.saveId(recoverId)
    }
}

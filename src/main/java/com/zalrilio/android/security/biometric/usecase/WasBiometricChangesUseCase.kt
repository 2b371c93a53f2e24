/*
 * Checks whether the keystore key behind the biometric check has been permanently invalidated by
 * opening an RSA cipher in decrypt mode with its private key. The key alias is the constant plus a
 * stored suffix. When the key is invalidated, that suffix is overwritten with the current login
 * count, so the next check asks the wrapper for a key pair under a different alias.
 */
package com.zalrilio.android.security.biometric.usecase

import android.security.keystore.KeyPermanentlyInvalidatedException
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.domain.UserLoginCountRepository
import com.zalrilio.android.security.keychain.mediator.colleague.wrapper.KeyStoreWrapper
import javax.crypto.Cipher
import kotlinx.coroutines.withContext

class WasBiometricChangesUseCase(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loginCountRepository: UserLoginCountRepository,
    private val simpleStorageRepository: SimpleStorageRepository,
    private val keyStoreWrapper: KeyStoreWrapper
) {

    private suspend fun getBiometricChangeKey():String {
        // The storage read runs on the IO dispatcher. The alias changes whenever the invalidation
        // handler rewrites the stored suffix.
        return withContext(dispatcherProvider.io){
            BIOMETRIC_CHANGE + simpleStorageRepository.getString(BIOMETRIC_CHANGE)
        }
    }

    private suspend fun initCipherWithInvalidatedByBiometricEnrollment() {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val privateKey = keyStoreWrapper.getOrCreateKeyPair(getBiometricChangeKey(), true).private
        // Only the init matters, because that is where KeyPermanentlyInvalidatedException is
        // thrown; nothing is ever decrypted.
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
    }

    private suspend fun hasAnInvalidateBiometricException(): Boolean {
        return try {
            initCipherWithInvalidatedByBiometricEnrollment()
            false
        }
        catch (e: KeyPermanentlyInvalidatedException) {
            // The key was permanently invalidated: the user's biometrics changed or a new lock type was added
            simpleStorageRepository.putString(BIOMETRIC_CHANGE, loginCountRepository.getLoginCount().toString())
            // True comes only from this exception. A successful init, or any other failure, yields
            // false.
            true
        }
        catch (_: Exception) {
            // Failed to init Cipher for any other reason
            false
        }
    }

    suspend fun wasBiometricChanges(): Boolean = withContext(dispatcherProvider.computation) {
        hasAnInvalidateBiometricException()
    }

    companion object {
        private const val BIOMETRIC_CHANGE = "BIOMETRIC_CHANGEG"
    }
}

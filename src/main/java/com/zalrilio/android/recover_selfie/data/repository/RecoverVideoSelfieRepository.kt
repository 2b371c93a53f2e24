/*
 * Uploads a recovery video selfie. The video at the given Uri is wrapped as a "video/mp4" request
 * part and sent to the service repository, together with the email, DNI, recovery id and device
 * token read from the keychain repositories. The keychain values are read on every call, so each
 * upload uses whatever is stored at that moment.
 */
package com.zalrilio.android.recover_selfie.data.repository

import android.net.Uri
import com.zalrilio.android.core.data.request.RequestPartFactory
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository
import com.zalrilio.android.core.data.Result

class RecoverVideoSelfieRepository(
    private val serviceRepository: RecoverServiceRepository,
    private val idKeyChainRepository: RecoverIdKeyChainRepository,
    private val deviceTokenChainRepository: RecoverDeviceTokenChainRepository,
    private val dniKeyChainRepository: RecoverDniKeyChainRepository,
    private val emailKeyChainRepository: RecoverEmailKeyChainRepository,
    private val requestPartFactory: RequestPartFactory
) {

    /**
     * Returns the service repository's Result unchanged. The keychain getters run in this order:
     * email, DNI, id, device token. Only the first three have a null replaced with an empty
     * string.
     */
    suspend fun uploadRecover(videoUri: Uri): Result<*> {
        val part = requestPartFactory.createPart(videoUri, "video/mp4")
        val email = emailKeyChainRepository.getEmail().orEmpty()
        val dni = dniKeyChainRepository.getDni().orEmpty()
        val recoverId = idKeyChainRepository.getId().orEmpty()
        val deviceToken = deviceTokenChainRepository.getDeviceToken()
        return serviceRepository.uploadRecover(
            email,
            dni,
            recoverId,
            deviceToken,
            part
        )
    }

    companion object
}

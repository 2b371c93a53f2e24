/*
 * Asks the repository for the crypto access status and returns true only when the call succeeds
 * and the status is AVAILABLE; any error gives false.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.CryptoAccessStatus

class IsCryptoAvailableUseCase(
    private val cryptoRepository: CryptoRepository
) {

    suspend fun isAvailable(): Boolean {
        val result = cryptoRepository.getAccessStatus()
        return result is Result.Success && result.data.accessStatus == CryptoAccessStatus.AVAILABLE
    }
}

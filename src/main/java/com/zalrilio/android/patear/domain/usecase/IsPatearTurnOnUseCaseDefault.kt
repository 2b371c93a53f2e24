/*
 * Reads the patear on/off flag from simple storage, falling back to false when the stored value is
 * missing.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.domain.IsPatearTurnOnUseCase

class IsPatearTurnOnUseCaseDefault(
    private val simpleStorageRepository: SimpleStorageRepository
) : IsPatearTurnOnUseCase {

    override suspend fun isPatearTurnOn(): Boolean =
        simpleStorageRepository.getBoolean(
            "IS_PAETAR_ENABLED",
            false
        )
}

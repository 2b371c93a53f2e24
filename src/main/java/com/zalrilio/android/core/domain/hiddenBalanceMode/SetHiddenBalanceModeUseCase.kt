/*
 * Turns hidden balance mode on or off by passing the flag straight to NinjaModeRepository, the
 * store that IsHiddenBalanceModeActivatedUseCase reads.
 */
package com.zalrilio.android.core.domain.hiddenBalanceMode

import com.zalrilio.android.core.services.repositories.NinjaModeRepository

class SetHiddenBalanceModeUseCase(
    private val ninjaModeRepository: NinjaModeRepository
) {
    suspend fun setHiddenBalanceMode(
        shouldActive: Boolean
    ) = ninjaModeRepository.setNinjaModeActive(shouldActive)

}

/*
 * Reports whether hidden balance mode is on by reading the NinjaModeRepository flag directly.
 */
package com.zalrilio.android.core.domain.hiddenBalanceMode

import com.zalrilio.android.core.services.repositories.NinjaModeRepository

class IsHiddenBalanceModeActivatedUseCase(
    private val repository: NinjaModeRepository
) {
    suspend fun isHiddenBalanceModeActivated() = repository.getNinjaModeActive()

}

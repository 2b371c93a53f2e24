/*
 * Stores FCI_TOOLTIP_KEY as true, the flag whose negation ShouldShowProfilesTooltipUseCase returns
 * to decide whether the tooltip is shown.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository

class SetTooltipShownUseCase(
    private val simpleStorageRepository: SimpleStorageRepository
) {

    suspend fun markTooltipShown() {
        simpleStorageRepository.putBoolean("FCI_TOOLTIP_KEY", true)
    }
}

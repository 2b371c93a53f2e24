/*
 * Returns the negation of the stored FCI_TOOLTIP_KEY flag, which SetTooltipShownUseCase sets to
 * true once the profiles tooltip is shown.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository

class ShouldShowProfilesTooltipUseCase(private val simpleStorageRepository: SimpleStorageRepository) {

    fun shouldShow(): Boolean {
        return !simpleStorageRepository.getBoolean("FCI_TOOLTIP_KEY")
    }

    companion object
}

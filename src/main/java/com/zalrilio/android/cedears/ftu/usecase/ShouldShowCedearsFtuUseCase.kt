package com.zalrilio.android.cedears.ftu.usecase

import com.zalrilio.android.cedears.ftu.data.repository.CedearsFtuRepository

class ShouldShowCedearsFtuUseCase(
    private val ftuRepository: CedearsFtuRepository,
) {
    /**
     * Reads the flag before hideFtu, so this call returns the prior value.
     */
    suspend operator fun invoke(): Boolean {
        val shouldShow = ftuRepository.shouldShowFtu()
        ftuRepository.hideFtu()
        return shouldShow
    }
}

/*
 * Returns the negation of the stored FCI_FTU_KEY flag, which SetFciFtuShownUseCase sets to true
 * once the screen is shown.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository

class ShouldShowFciFtuUseCase(private val simpleStorageRepository: SimpleStorageRepository) {

    fun shouldShow(): Boolean {
        return !simpleStorageRepository.getBoolean("FCI_FTU_KEY")
    }

    companion object
}

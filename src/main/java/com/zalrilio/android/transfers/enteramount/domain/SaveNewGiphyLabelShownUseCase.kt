/*
 * Marks the new Giphy label as shown by storing true under the key that
 * CheckNewGiphyLabelShownUseCase reads.
 */
package com.zalrilio.android.transfers.enteramount.domain

import com.zalrilio.android.core.data.SimpleStorageRepository

class SaveNewGiphyLabelShownUseCase(
    private val simpleStorageRepository: SimpleStorageRepository
) {

    companion object {
        /**
         * This key must match the check's key, or the saved flag is never read back.
         */
        private const val newGiphyLabelShown = "newGiphyLabelShown"
    }

    suspend fun saveGiphyLabelShown() {
        simpleStorageRepository.putBoolean(newGiphyLabelShown, true)
    }

}

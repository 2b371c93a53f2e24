/*
 * Reads the stored flag that records whether the new Giphy label was shown.
 * SaveNewGiphyLabelShownUseCase writes the same key.
 */
package com.zalrilio.android.transfers.enteramount.domain

import com.zalrilio.android.core.data.SimpleStorageRepository

class CheckNewGiphyLabelShownUseCase(
    private val simpleStorageRepository: SimpleStorageRepository
) {

    companion object {
        private const val newGiphyLabelShown = "newGiphyLabelShown"
    }

    suspend fun isGiphyLabelShown() = simpleStorageRepository.getBoolean(newGiphyLabelShown)

}

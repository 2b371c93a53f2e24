/*
 * Records that the first-time-use screen was shown by sending the TrackFtuShown event and then
 * storing FCI_FTU_KEY as true, the flag ShouldShowFciFtuUseCase negates.
 */
package com.zalrilio.android.fci.home.data.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender

class SetFciFtuShownUseCase(
    private val simpleStorageRepository: SimpleStorageRepository,
    private val fciSender: FciSender
) {

    suspend fun markFtuShown() {
        fciSender.send(FciEvent.TrackFtuShown)
        simpleStorageRepository.putBoolean("FCI_FTU_KEY", true)
    }
}

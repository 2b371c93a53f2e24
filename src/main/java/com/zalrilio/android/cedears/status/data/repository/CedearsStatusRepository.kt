/*
 * Passes status requests straight through to the API layer, adding no caching or mapping.
 */
package com.zalrilio.android.cedears.status.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.cedears.status.data.dto.CedearsStatusResponseDto
import com.zalrilio.android.cedears.status.data.service.api.CedearsStatusApi

class CedearsStatusRepository(private val cedearsStatusApi: CedearsStatusApi) {

    /**
     * The Result from the API is returned unchanged.
     */
    suspend fun fetchStatus(): Result<CedearsStatusResponseDto> {
        return cedearsStatusApi.fetchStatus()
    }
}

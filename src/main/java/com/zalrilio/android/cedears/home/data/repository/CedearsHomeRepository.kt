/*
 * Gives the domain layer one entry point for CEDEARs Home data: fetchHome forwards to the injected
 * API and returns its Result unchanged.
 */
package com.zalrilio.android.cedears.home.data.repository

import com.zalrilio.android.cedears.home.data.service.api.CedearsHomeApi
import com.zalrilio.android.cedears.home.data.dto.CedearsHomeDto
import com.zalrilio.android.core.data.Result

class CedearsHomeRepository(cedearsHomeApi: CedearsHomeApi) {

    private val api: CedearsHomeApi = cedearsHomeApi

    suspend fun fetchHome(): Result<CedearsHomeDto> {
        return api.fetchHome()
    }

}

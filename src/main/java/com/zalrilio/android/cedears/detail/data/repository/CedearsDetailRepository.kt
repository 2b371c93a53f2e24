package com.zalrilio.android.cedears.detail.data.repository

import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.cedears.detail.data.service.api.CedearsDetailApi
import com.zalrilio.android.core.data.Result

class CedearsDetailRepository (
    private val cedearsDetailApi: CedearsDetailApi
) {
    /**
     * Passes the ticker through unchanged. Request and decoding failures reach the caller as
     * error results.
     */
    suspend fun getStockDetail(ticker: String): Result<CedearsStockHoldingDto> {
        return cedearsDetailApi.fetchStockHolding(ticker)
    }
}

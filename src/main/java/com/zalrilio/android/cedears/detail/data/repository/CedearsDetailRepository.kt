package com.zalrilio.android.cedears.detail.data.repository

import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.cedears.detail.data.service.api.CedearsDetailApi

class CedearsDetailRepository (
    private val cedearsDetailApi: CedearsDetailApi
) {
    /**
     * Passes the ticker through unchanged. Request and decoding failures reach the caller as
     * thrown exceptions.
     */
    suspend fun getStockDetail(ticker: String): CedearsStockHoldingDto {
        return cedearsDetailApi.fetchStockHolding(ticker)
    }
}

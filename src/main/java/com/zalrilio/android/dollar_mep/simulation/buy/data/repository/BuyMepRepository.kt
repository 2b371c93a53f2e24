/*
 * Hands buy-preview requests straight to BuyMepApi and returns its Result unchanged.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.data.service.api.BuyMepApi

class BuyMepRepository(
    private val buyMepApi: BuyMepApi,
) {

    /**
     * Suspends until the API call finishes, and passes both arguments on in the same order without
     * checking them.
     */
    suspend fun previewBuyOrder(
        amountToInvest: Long,
        uuidToSend: String
    ): Result<PreviewOrderDto> {
        return buyMepApi.previewBuy(amountToInvest, uuidToSend)
    }
}

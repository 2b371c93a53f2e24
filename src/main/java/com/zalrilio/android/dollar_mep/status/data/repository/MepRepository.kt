/*
 * Exposes the dollar MEP operations by forwarding each suspend call unchanged to DollarMepApi, so
 * every result and failure is exactly what the API call returns.
 */
package com.zalrilio.android.dollar_mep.status.data.repository

import com.zalrilio.android.dollar_mep.status.data.service.api.DollarMepApi
import com.zalrilio.android.dollar_mep.summary.data.service.params.BuySellDollarMepParams

class MepRepository(private val mepApi: DollarMepApi) {

    suspend fun buyMep(params: BuySellDollarMepParams) = mepApi.buyMep(params)

    suspend fun sellMep(params: BuySellDollarMepParams) = mepApi.sellMep(params)

    suspend fun acceptTermsAndConditions(termsVersion: String) = mepApi.acceptTermsAndConditions(termsVersion)

    /**
     * The cursor may be null; it is handed on as is and becomes the paging "next" variable.
     */
    suspend fun getOrders(cursor: String?) = mepApi.getOrders(cursor)

    suspend fun getAccountStatus(accountId: String) = mepApi.getAccountStatus(accountId)

    suspend fun previewSell(amountToInvest: Long, uuidToSend: String) = mepApi.previewSell(amountToInvest, uuidToSend)

    suspend fun getStatus() = mepApi.getStatus()

    suspend fun getTermsAndConditions() = mepApi.getTermsAndConditions()
}

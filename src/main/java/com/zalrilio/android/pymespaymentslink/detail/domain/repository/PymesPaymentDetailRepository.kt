/*
 * Passes payment-detail params straight to the API service and returns its Result, which carries
 * the generated link string.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymespaymentslink.detail.domain.service.api.PymesPaymentDetailApi
import com.zalrilio.android.pymespaymentslink.detail.domain.service.params.PymesPaymentDetailParams

class PymesPaymentDetailRepository(private val service: PymesPaymentDetailApi) {

    /**
     * No caching or mapping happens here.
     */
    suspend fun fetchDetail(creationParams: PymesPaymentDetailParams): Result<String> =
        service.fetchDetail(creationParams)

}

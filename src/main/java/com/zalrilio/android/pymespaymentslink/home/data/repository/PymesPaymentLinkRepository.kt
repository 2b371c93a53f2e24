package com.zalrilio.android.pymespaymentslink.home.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymespaymentslink.home.data.service.api.PymesHomeApi
import com.zalrilio.android.pymespaymentslink.home.data.service.params.PaymentHomeParams
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import kotlinx.coroutines.delay

/**
 * Forwards home, cancel and refund calls to PymesHomeApi unchanged. No ids or params are checked
 * here.
 */
class PymesPaymentLinkRepository(private val api: PymesHomeApi) {

    suspend fun fetchHomePayments(params: PaymentHomeParams) = api.fetchHomePayments(params)

    suspend fun cancelPayment(id: String) = api.cancelPayment(id)

    suspend fun refundPayment(id: String) = api.refundPayment(id)

    suspend fun fetchLinks(searchValue: String): Result<List<PaymentLink>> {
        delay(1000)
        return Result.Success(listOf())
    }
}

package com.zalrilio.android.pymespaymentslink.home.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymespaymentslink.home.data.service.api.PymesHomeApi
import com.zalrilio.android.pymespaymentslink.home.data.service.params.PaymentHomeParams
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import kotlinx.coroutines.delay

/**
 * Forwards home, cancel and refund calls to PymesHomeApi unchanged. No ids or params are checked
 * here. fetchLinks follows the cursor through every page of links (a null or 0 cursor ends it)
 * and keeps those whose description contains the text in any case.
 */
class PymesPaymentLinkRepository(private val api: PymesHomeApi) {

    suspend fun fetchHomePayments(params: PaymentHomeParams) = api.fetchHomePayments(params)

    suspend fun cancelPayment(id: String) = api.cancelPayment(id)

    suspend fun refundPayment(id: String) = api.refundPayment(id)

    suspend fun fetchLinks(searchValue: String): Result<List<PaymentLink>> {
        delay(1000)
        val links = mutableListOf<PaymentLink>()
        var cursor = 0
        do {
            val result = api.fetchHomePayments(PaymentHomeParams(cursor = cursor, pageSize = 20))
            if (result !is Result.Success) return result as Result.Error
            links += result.data.payments
            cursor = result.data.cursor ?: 0
        } while (cursor != 0)
        return Result.Success(links.filter { it.description.contains(searchValue, ignoreCase = true) })
    }
}

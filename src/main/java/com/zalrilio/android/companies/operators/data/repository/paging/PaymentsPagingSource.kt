package com.zalrilio.android.companies.operators.data.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.PaymentMapper
import com.zalrilio.android.core.data.Result

/**
 * paging source for the company payments
 */
internal class PaymentsPagingSource(
    private val paymentId: String,
    private val repository: OperatorsRepository,
    private val mapper: PaymentMapper
) : PagingSource<String, PaymentModel>() {

    /**
     * load always sets prevKey to null and only moves forward, so a refresh restarts from the
     * first page; rows before a later key could not be loaded again.
     */
    override fun getRefreshKey(state: PagingState<String, PaymentModel>): String? {
        return null
    }

    /**
     * Returns a [LoadResult.Page] with the mapped payments or a [LoadResult.Error]
     */
    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, PaymentModel> {
        // A null key means the initial load, which asks the server for the first page with an
        // empty cursor.
        val cursor = params.key ?: EMPTY_STRING
        val result = repository.getPaymentOperators(
            paymentId = paymentId, limit = PAGE_SIZE, cursor = cursor
        )
        return when (result) {
            is Result.Success -> {
                // The whole page is mapped to PaymentModel before it is emitted, so paged items
                // never hold raw DTOs.
                val payments = result.data.payments.map { mapper.map(it) }
                // Loads only go forward. The server's cursor becomes the next key.
                LoadResult.Page(
                    data = payments,
                    nextKey = result
                        .data
                        .cursor,
                    prevKey = null
                )
            }

            is Result.Error -> LoadResult.Error(PagingPageException(result.errors))
        }
    }

    companion object {
        private const val PAGE_SIZE: Int = 10
        private const val EMPTY_STRING = ""
    }
}

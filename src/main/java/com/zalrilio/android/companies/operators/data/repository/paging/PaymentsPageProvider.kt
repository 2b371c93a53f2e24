/*
 * Builds a Pager flow of mapped payments for one payment id; each invalidation gets a new
 * PaymentsPagingSource sharing the same repository and mapper.
 */
package com.zalrilio.android.companies.operators.data.repository.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.PaymentMapper

class PaymentsPageProvider(
    private val repository: OperatorsRepository,
    private val paymentMapper: PaymentMapper
) {

    /**
     * Each call creates a separate Pager, so two calls page independently; the next load starts
     * once access comes within two items of the loaded end.
     */
    suspend fun getBulkPaymentPayments(paymentId: String) = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 2,
            initialLoadSize = 3
        ),
        pagingSourceFactory = { PaymentsPagingSource(paymentId, repository, paymentMapper) }
    ).flow

    companion object {
        private const val PAGE_SIZE: Int = 10
    }
}

/*
 * Wraps a TransactionsApi so the entry point below can hand it out.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import com.zalrilio.android.transactions.data.service.api.TransactionsApi

class GetSingleTransactionUseCaseInternal(
    service: TransactionsApi
) {
    val transactionsApi: TransactionsApi = service
}

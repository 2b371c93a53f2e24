package com.zalrilio.android.deals.api.domain

import com.zalrilio.android.core.data.Result

interface GetTransactionDealUseCase {
    /**
     * Returns the deal status of the transaction.
     */
    suspend fun getTransactionDeal(transactionId: String): Result<TransactionDealStatus>
}

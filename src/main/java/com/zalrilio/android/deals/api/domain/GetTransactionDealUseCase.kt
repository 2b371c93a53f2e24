package com.zalrilio.android.deals.api.domain

interface GetTransactionDealUseCase {
    /**
     * Returns every deal tied to the transaction, as a list.
     */
    suspend fun getTransactionDeal(transactionId: String): Result<List<TransactionDealModel>>
}

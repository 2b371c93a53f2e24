/*
 * Passes deal lookups and voucher redemptions straight to DealsApi, with no caching or mapping of
 * results.
 */
package com.zalrilio.android.deals.data

import com.zalrilio.android.deals.data.api.DealsApi

class DealsRepository(
    private val api: DealsApi
) {

    suspend fun fetchTransactionDeal(transactionId: String) = api.fetchTransactionDeal(transactionId)

    suspend fun redeemVoucher(voucherId: String) = api.redeemVoucher(voucherId)

}

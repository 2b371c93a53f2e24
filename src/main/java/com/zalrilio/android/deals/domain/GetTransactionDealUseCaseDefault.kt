/*
 * Fetches a transaction's deal from the repository and reduces it to a TransactionDealStatus,
 * while a repository Error is returned unchanged.
 */
package com.zalrilio.android.deals.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.deals.api.domain.GetTransactionDealUseCase
import com.zalrilio.android.deals.api.domain.TransactionDealStatus
import com.zalrilio.android.deals.data.DealsRepository
import com.zalrilio.android.deals.data.models.DealStatus
import com.zalrilio.android.deals.data.models.VoucherStatus

class GetTransactionDealUseCaseDefault(
    private val repository: DealsRepository
) : GetTransactionDealUseCase {
    override suspend fun getTransactionDeal(transactionId: String): Result<TransactionDealStatus> {
        return when (val dealResult = repository.fetchTransactionDeal(transactionId)) {
            is Result.Success -> {
                // Null entries are dropped, and only the first PENDING voucher in list order is
                // considered.
                val firstPendingVoucher =
                    dealResult.data.vouchers.filterNotNull().firstOrNull { it.status == VoucherStatus.PENDING }
                // A null deal makes hasActiveDeal false. allDealWerePlayed is true only when no
                // voucher is pending, which includes an empty list, so both flags are false when
                // the pending voucher's deal is not ACTIVE.
                TransactionDealStatus(
                    hasActiveDeal = firstPendingVoucher?.deal?.status == DealStatus.ACTIVE,
                    allDealWerePlayed = firstPendingVoucher == null
                ).toSuccess()
            }
            is Result.Error -> dealResult
        }
    }

}

/*
 * Picks a transaction's first voucher that is still playable. When none exists, it returns a
 * Result.Error carrying an internal error code, so callers handle a missing voucher the same way
 * as a server failure.
 */
package com.zalrilio.android.deals.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.Result.Error
import com.zalrilio.android.core.data.Result.Success
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.deals.data.DealsRepository
import com.zalrilio.android.deals.data.models.DealStatus
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.data.models.VoucherStatus
import com.zalrilio.android.deals.util.InternalDealServerErrorCode

class GetTransactionVoucherUseCase(private val repository: DealsRepository) {
    suspend fun getPendingVoucher(transactionId: String): Result<Voucher> {
        val dealResult = repository.fetchTransactionDeal(transactionId)
        // A repository Error passes through untouched, and only a Success is searched.
        return when (dealResult) {
            is Result.Success -> {
                // The voucher must be PENDING and its deal must be ACTIVE. A null deal fails the
                // check, so this is stricter than the pending-only lookup in
                // GetTransactionDealUseCaseDefault.
                val firstPendingVoucher =
                    dealResult.data.vouchers.filterNotNull().firstOrNull { validPendingVouchers ->
                        validPendingVouchers.status == VoucherStatus.PENDING && validPendingVouchers.deal?.status == DealStatus.ACTIVE
                    }
                // Any match wins, and later pending vouchers are ignored.
                firstPendingVoucher?.let {
                    Success(firstPendingVoucher)
                } ?: run {
                    // no pending voucher with an active deal
                    Error(listOf(ServerError(InternalDealServerErrorCode.NO_PENDING_VOUCHER.value)))
                }
            }
            is Result.Error -> dealResult
        }
    }
}

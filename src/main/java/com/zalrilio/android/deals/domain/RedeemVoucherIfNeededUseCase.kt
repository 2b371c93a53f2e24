/*
 * Redeems a voucher through the repository only while it is pending. Otherwise it returns a
 * NullModel success, so callers treat both outcomes alike.
 */
package com.zalrilio.android.deals.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.deals.data.DealsRepository
import com.zalrilio.android.deals.data.models.Voucher

class RedeemVoucherIfNeededUseCase(private val dealRepository: DealsRepository) {
    /**
     * The star projection lets both branches share one return type.
     */
    suspend fun redeemIfNeeded(voucher: Voucher): Result<*> {
        return if (voucher.isPending()) {
            dealRepository.redeemVoucher(voucher.id)
        } else {
            Result.Success(NullModel())
        }
    }
}

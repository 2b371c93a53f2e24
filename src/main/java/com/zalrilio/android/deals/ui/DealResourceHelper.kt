/*
 * Maps a voucher to a DealResourceType. Losing vouchers and jackpot vouchers are checked first,
 * and the remaining vouchers are bucketed by reward amount.
 */
package com.zalrilio.android.deals.ui

import com.zalrilio.android.deals.data.models.DealResourceType
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_0_TO_100
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_101_TO_1000
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_1001_TO_10000
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_10001_TO_50000
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_50001__TO_OVER
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_JACKPOT
import com.zalrilio.android.deals.data.models.DealResourceType.DEAL_LOST
import com.zalrilio.android.deals.data.models.Reward
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.data.models.VoucherType

internal object DealResourceHelper {
    /**
     * Both bounds are inclusive.
     */
    private fun isInRange(amount: Long?, minValue: Long, maxValue: Long): Boolean {
        return if (amount != null) {
            amount in minValue..maxValue
        } else {
            false
        }
    }

    private fun resourceTypeForReward(reward: Reward?): DealResourceType? {
        if (reward == null) {
            return null
        }

        // Integer division truncates, so 10099 becomes 100 and maps to DEAL_0_TO_100, while 10100
        // becomes 101 and maps to DEAL_101_TO_1000.
        val dealValue: Long = reward.amount / 100

        // The ranges are contiguous, so every non-negative value finds a bucket. Only a negative
        // amount reaches else and yields null.
        return when {
            isInRange(dealValue, 0, 100) -> DEAL_0_TO_100
            isInRange(dealValue, 101, 1000) -> DEAL_101_TO_1000
            isInRange(dealValue, 1001, 10000) -> DEAL_1001_TO_10000
            isInRange(dealValue, 10001, 50000) -> DEAL_10001_TO_50000
            dealValue > 50000 -> DEAL_50001__TO_OVER
            else -> null
        }
    }

    /**
     * The order matters: a jackpot voucher without a winning reward still returns DEAL_LOST. A
     * winning voucher with a null reward yields null.
     */
    internal fun getDealResourceType(voucher: Voucher): DealResourceType? {
        return when {
            !voucher.hasWinningReward() -> DEAL_LOST
            voucher.voucherType == VoucherType.JackpotWinnerVoucher -> DEAL_JACKPOT
            else -> resourceTypeForReward(voucher.reward)
        }
    }
}

/*
 * Parcelable voucher from the deal query, whose helpers derive its pending and winning state.
 */
package com.zalrilio.android.deals.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Voucher(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("status")
    val status: VoucherStatus,
    @SerializedName("reward")
    val reward: Reward? = null,
    @SerializedName("__typename")
    val voucherType: VoucherType,
    @SerializedName("resultImageUrl")
    val resultImageUrl: String? = null,
    @SerializedName("deal")
    val deal: Deal? = null,
) : Parcelable {
    fun isPending(): Boolean = status == VoucherStatus.PENDING
    /**
     * A WinnerVoucher with a null reward still returns false.
     */
    fun hasWinningReward(): Boolean = voucherType.isWinner() && reward != null
}

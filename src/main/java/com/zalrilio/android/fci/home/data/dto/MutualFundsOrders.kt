/*
 * Groups a fund's FundDetail with its list of MutualFundOrder entries. Parceling writes the
 * detail, then the order count, then each order, and the Parcel constructor follows the same
 * sequence. Because the count sits between two blocks of varying length, it can only be read after
 * the detail has been fully read.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.investment.data.dto.MutualFundOrder
import com.google.gson.annotations.SerializedName

data class MutualFundsOrders(
    @SerializedName("mutualFund")
    val mutualFund: FundDetail,
    @SerializedName("orders")
    val orders: List<MutualFundOrder>,
) :
    Parcelable {
    /**
     * With one order the bytes are detail, 1, order; with none they are detail, 0, so the rebuilt
     * list is empty and never null.
     */
    constructor(parcel: Parcel) : this(
        FundDetail.CREATOR.createFromParcel(parcel),
        mutableListOf<MutualFundOrder>().apply {
            repeat(parcel.readInt()) {
                add(MutualFundOrder.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * The detail comes before the count here because the constructor reads FundDetail first.
     * Swapping these two writes would make readInt take detail bytes as the order count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mutualFund.writeToParcel(parcel, flags)
        parcel.writeInt(orders.size)
        orders.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundsOrders> {
            override fun createFromParcel(parcel: Parcel): MutualFundsOrders {
                return MutualFundsOrders(parcel)
            }

            override fun newArray(size: Int): Array<MutualFundsOrders?> {
                return arrayOfNulls(size)
            }
        }
    }

}

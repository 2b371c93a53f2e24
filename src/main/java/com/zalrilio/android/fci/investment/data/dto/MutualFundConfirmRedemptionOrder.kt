/*
 * Carries the order items of a confirmed redemption and parcels them with the same layout as
 * MutualFundConfirmOrder: an int count, then each MutualFundOrderItem written in list order.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundConfirmRedemptionOrder(
    @SerializedName(value = "items")
    val items: List<MutualFundOrderItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundConfirmRedemptionOrder> {
            override fun createFromParcel(parcel: Parcel): MutualFundConfirmRedemptionOrder {
                val size = parcel.readInt()
                val list = ArrayList<MutualFundOrderItem>(size)
                for (i in 0 until size) {
                    list.add(MutualFundOrderItem.CREATOR.createFromParcel(parcel))
                }
                return MutualFundConfirmRedemptionOrder(list)
            }

            override fun newArray(size: Int): Array<MutualFundConfirmRedemptionOrder?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The size must be written before the items, since createFromParcel reads that int to decide
     * how many item records follow. An empty list writes only the 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}

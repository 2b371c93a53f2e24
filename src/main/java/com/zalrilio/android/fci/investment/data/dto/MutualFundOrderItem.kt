/*
 * Pairs an order-item id and reason with an optional MutualFundOrder and a required
 * MutualFundStatus. It parcels the two strings, then a presence flag for order, then the status,
 * in that order.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundOrderItem(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "reason")
    val reason: String,
    @SerializedName(value = "order")
    val order: MutualFundOrder? = null,
    @SerializedName(value = "status")
    val status: MutualFundStatus
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundOrderItem> {
            override fun createFromParcel(parcel: Parcel): MutualFundOrderItem {
                return MutualFundOrderItem(
                    parcel.readString()!!, parcel.readString()!!,
                    if (parcel.readInt() != 0) MutualFundOrder.CREATOR.createFromParcel(parcel)
                    else null,
                    MutualFundStatus.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MutualFundOrderItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reason)
        // The flag tells createFromParcel whether a nested MutualFundOrder record follows. With 0
        // it reads none and goes straight to the status, which is always written because status is
        // non-null.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
        status.writeToParcel(parcel, flags)
    }
}

/*
 * Wraps the list of order items returned for a confirmed order and parcels it as an int count
 * followed by each item, written inline by MutualFundOrderItem.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundConfirmOrder(
    @SerializedName(value = "items")
    val items: List<MutualFundOrderItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundConfirmOrder> {
            override fun createFromParcel(parcel: Parcel): MutualFundConfirmOrder {
                // The count comes first so the loop knows how many items to read. For 2 items it
                // reads 2 and then two item records, and a count of 0 yields an empty list.
                val size = parcel.readInt()
                val list = ArrayList<MutualFundOrderItem>(size)
                for (i in 0 until size) {
                    list.add(MutualFundOrderItem.CREATOR.createFromParcel(parcel))
                }
                return MutualFundConfirmOrder(list)
            }

            override fun newArray(size: Int): Array<MutualFundConfirmOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}

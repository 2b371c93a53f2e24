/*
 * Holds a previewed fund order with its id, per-fund details and optional total, read from JSON
 * through Gson and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must handle the same fields in the same order, so a change on one side needs the same change on
 * the other.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundPreviewOrder(
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<FundInvestDetail>,
    @SerializedName("total")
    val total: TotalInvestment?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundPreviewOrder> {
            override fun createFromParcel(parcel: Parcel): MutualFundPreviewOrder {
                val id = parcel.readString()!!
                // The item count written by writeToParcel tells how many FundInvestDetail records
                // follow, and reading too many or too few shifts every later field.
                val count = parcel.readInt()
                val items = ArrayList<FundInvestDetail>(count)
                for (i in 0 until count) {
                    items.add(FundInvestDetail.CREATOR.createFromParcel(parcel))
                }
                // A flag of 0 means the total was null and no TotalInvestment follows, while any
                // other value reads one.
                return MutualFundPreviewOrder(
                    id,
                    items,
                    parcel.readInt().takeIf { c -> c != 0 }?.let { _ ->
                        TotalInvestment.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<MutualFundPreviewOrder?> {
                return arrayOfNulls(size)
            }
        }
        private val TAG = MutualFundPreviewOrder::class.java.simpleName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        // The 0 or 1 written here is the flag the reader checks before reading a total.
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            total.writeToParcel(dest, flags)
        }
    }
}

/*
 * Groups three lists from a balance: total amounts, estimated amounts and the portfolio of funds,
 * which Gson reads from the "portfolio" key. Each list goes into the Parcel as its size and then
 * its elements. The Parcel constructor reads them back in the same order, so both sides must keep
 * the blocks as total, then estimated, then funds.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FciBalance(
    @SerializedName("total")
    val total: List<AmountWithCurrency> = emptyList(),
    @SerializedName("estimated")
    val estimated: List<AmountWithCurrency> = emptyList(),
    @SerializedName("portfolio")
    val funds: List<MutualFund> = emptyList(),
) : Parcelable {
    /**
     * Each readInt count sets how many times repeat runs, so a count of zero gives an empty list.
     * The element CREATORs read the bytes for each item, so their own field order sets the layout
     * between counts.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<AmountWithCurrency>().apply {
            repeat(parcel.readInt()) {
                add(AmountWithCurrency.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<AmountWithCurrency>().apply {
            repeat(parcel.readInt()) {
                add(AmountWithCurrency.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<MutualFund>().apply {
            repeat(parcel.readInt()) {
                add(MutualFund.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total.size)
        total.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(estimated.size)
        estimated.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(funds.size)
        funds.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FciBalance> {
            override fun createFromParcel(parcel: Parcel): FciBalance {
                return FciBalance(parcel)
            }

            override fun newArray(size: Int): Array<FciBalance?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Mutable Parcelable pair of optional price strings. Both are written and then read in declaration
 * order.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields are var, so a copy placed in a parcel keeps the values it had at write time.
 */
data class SellOperationParams(
    var sellDollarPrice: String? = null,
    var sellDollarMepPrice: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellDollarPrice)
        parcel.writeString(sellDollarMepPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellOperationParams> {
        override fun createFromParcel(parcel: Parcel): SellOperationParams {
            // The arguments are read left to right, matching the write order, so sellDollarPrice
            // is filled first.
            return SellOperationParams(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SellOperationParams?> {
            return arrayOfNulls(size)
        }
    }
}

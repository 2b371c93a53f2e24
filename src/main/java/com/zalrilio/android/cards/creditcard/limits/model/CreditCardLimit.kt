/*
 * Holds one available amount and its limit, rejecting either if negative, and parcels them as two
 * ints that CREATOR reads back in the same order.
 */
package com.zalrilio.android.cards.creditcard.limits.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCardLimit(
    val available: Int = 0,
    val limit: Int
) : Parcelable {

    /**
     * These checks also run inside createFromParcel, so a parcel that carries a negative int
     * throws IllegalArgumentException when it is read.
     */
    init {
        require(available >= 0) { "Available amount ($available) must be always zero or positive." }
        require(limit >= 0) { "Limit amount ($limit) must be always zero or positive." }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(available)
        parcel.writeInt(limit)
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<CreditCardLimit> = object : Parcelable.Creator<CreditCardLimit> {
            override fun createFromParcel(parcel: Parcel) = CreditCardLimit(
                available = parcel.readInt(),
                limit = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<CreditCardLimit>(size)
        }
    }
}

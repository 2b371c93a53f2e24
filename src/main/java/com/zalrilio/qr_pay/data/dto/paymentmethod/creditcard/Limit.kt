/*
 * Holds an available amount and a ceiling as ints, which are parsed from JSON and parceled as two
 * ints, available first and then limit.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class Limit(
    @SerializedName("available")
    val available: Int,
    @SerializedName("limit")
    val limit: Int,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(available)
        parcel.writeInt(limit)
    }

    /**
     * value reads the same field as available, so the two always agree.
     */
    val value: Int
        get() = available

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Limit> {
        override fun createFromParcel(parcel: Parcel): Limit {
            return Limit(parcel)
        }

        override fun newArray(size: Int): Array<Limit?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Base type for the shapes of card limits, keeping the JSON __typename field that Gson maps into
 * typename, and parceling that single string.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class Limits(
    @SerializedName("__typename")
    private var typename: String
): Parcelable {
    /**
     * Subclass constructors go through this no-argument constructor, so a subclass built by hand
     * or from a parcel gets its typename from this default.
     */
    constructor(): this("")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typename)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Limits> {
        val TAG = Limits::class.java.simpleName
        override fun createFromParcel(parcel: Parcel): Limits {
            return Limits(parcel)
        }

        override fun newArray(size: Int): Array<Limits?> {
            return arrayOfNulls(size)
        }
    }
}

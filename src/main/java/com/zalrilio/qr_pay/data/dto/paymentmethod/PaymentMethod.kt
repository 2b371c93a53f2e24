/*
 * Open Parcelable base whose only state is the __typename value that Gson reads. The no-argument
 * constructor gives subclasses an empty typename. Its parcel holds that single string, and its
 * CREATOR rebuilds a plain PaymentMethod.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PaymentMethod(
    @SerializedName("__typename")
    private var typename: String
) : Parcelable {

    constructor() : this("")

    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typename)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}

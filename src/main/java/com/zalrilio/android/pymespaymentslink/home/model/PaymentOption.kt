/*
 * Holds an installment count and an interest rate and makes them Parcelable. Both properties are
 * private, so code outside the class cannot read them.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentOption(
    private val installments: Int,
    private val interestsRate: Int
) : Parcelable {
    /**
     * Reads installments and then interestsRate, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(installments)
        parcel.writeInt(interestsRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel): PaymentOption {
            return PaymentOption(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOption?> {
            return arrayOfNulls(size)
        }
    }
}

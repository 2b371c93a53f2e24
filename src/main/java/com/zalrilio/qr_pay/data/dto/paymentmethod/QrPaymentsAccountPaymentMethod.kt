/*
 * Payment method holding a nullable account and an id, written to a Parcel through its own
 * CREATOR.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QrPaymentsAccountPaymentMethod(
    @SerializedName("account")
    private val account: String?,
    @SerializedName("id")
    val id: String
) : PaymentMethod() {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * Writes only account and then id, without calling the base method, so the base typename is
     * not in this parcel. The Parcel constructor reads them back in the same order and accepts a
     * null account but not a null id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<QrPaymentsAccountPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): QrPaymentsAccountPaymentMethod {
            return QrPaymentsAccountPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<QrPaymentsAccountPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}

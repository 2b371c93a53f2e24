/*
 * Wraps a debit-card payment method, which Gson fills from the debitCardInfo JSON key into card,
 * so that it can travel through Android parcels. Its parcel form is the id string followed
 * directly by the card's own fields. The constructor therefore reads the id first and relies on
 * DebitCardDto's creator to consume exactly what card.writeToParcel wrote.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard.DebitCardDto
import com.google.gson.annotations.SerializedName

internal data class QrPaymentsDebitCardPaymentMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("debitCardInfo")
    val card: DebitCardDto
): PaymentMethod(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DebitCardDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        card.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrPaymentsDebitCardPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): QrPaymentsDebitCardPaymentMethod {
            return QrPaymentsDebitCardPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<QrPaymentsDebitCardPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}

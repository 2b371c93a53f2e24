/*
 * Describes a card that keeps separate limits for installment payments and single payments. It is
 * a Limits subtype that Gson fills from JSON and that Android parcels carry as two Limit records.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class CreditCardUnfoldedLimit(
    @SerializedName("installmentsPayment")
    val installmentsPayment: Limit,
    @SerializedName("singlePayment")
    val singlePayment: Limit
) : Limits(), Parcelable {
    /**
     * Both limits are read in the order writeToParcel writes them, installments first; swapping
     * either side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        Limit.CREATOR.createFromParcel(parcel),
        Limit.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        installmentsPayment.writeToParcel(parcel, flags)
        singlePayment.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardUnfoldedLimit> {
        override fun createFromParcel(parcel: Parcel): CreditCardUnfoldedLimit {
            return CreditCardUnfoldedLimit(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardUnfoldedLimit?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a card with one total limit, as a Limits subtype that Gson fills and that parcels
 * carry.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class CreditCardUnifiedLimit(
    @SerializedName("total")
    val total: Limit
) : Limits(), Parcelable {
    /**
     * The parcel form is only the two ints of the total Limit, read back through its creator in
     * the order it wrote them.
     */
    constructor(parcel: Parcel) : this(
        Limit.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        total.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardUnifiedLimit> {
        override fun createFromParcel(parcel: Parcel): CreditCardUnifiedLimit {
            return CreditCardUnifiedLimit(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardUnifiedLimit?> {
            return arrayOfNulls(size)
        }
    }

}

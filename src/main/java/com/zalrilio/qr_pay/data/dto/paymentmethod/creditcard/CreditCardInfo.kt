/*
 * Wraps a card's status so that Gson can parse it and Android parcels can carry it.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class CreditCardInfo(
    @SerializedName("status")
    val status: CreditCardStatus
) : Parcelable {

    /**
     * The status travels as its enum name; valueOf throws IllegalArgumentException for a name that
     * is not a CreditCardStatus constant, and the !! throws if the string read is null.
     */
    constructor(parcel: Parcel) : this(
        CreditCardStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardInfo> {
        override fun createFromParcel(parcel: Parcel): CreditCardInfo {
            return CreditCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}

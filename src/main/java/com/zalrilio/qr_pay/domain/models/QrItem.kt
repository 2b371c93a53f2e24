/*
 * Describes one line item with a price, a quantity and display text, with a Gson key for each
 * field. It can cross Android Parcel boundaries because writeToParcel writes the fields in a fixed
 * order and the Parcel constructor reads them back in that same order.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QrItem(
    @SerializedName("currency")
    val currency: Currency? = null,
    @SerializedName("unitPrice")
    val unitPrice: Long = 0L,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("pictureUrl")
    val pictureUrl: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. A leading 0 means there is no currency;
     * otherwise the next string is a currency name passed to Currency.valueOf.
     */
    constructor(parcel: Parcel) : this(
        currency = parcel.readInt().let { if (it == 0) null else Currency.valueOf(parcel.readString()!!) },
        unitPrice = parcel.readLong(),
        title = parcel.readString(),
        quantity = parcel.readInt(),
        description = parcel.readString(),
        pictureUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currency!!.name)
        }
        parcel.writeLong(unitPrice)
        parcel.writeString(title)
        parcel.writeInt(quantity)
        parcel.writeString(description)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QrItem> {
        override fun createFromParcel(parcel: Parcel): QrItem = QrItem(parcel)

        override fun newArray(size: Int): Array<QrItem?> = arrayOfNulls(size)
    }
}

/*
 * Holds a created payment order that Gson reads from the serialized names below, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel carries no field names.
 */
package com.zalrilio.qr_pay.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.qr_pay.data.dto.paymentmethod.PaymentMethod
import com.zalrilio.qr_pay.domain.models.Currency
import com.zalrilio.qr_pay.domain.models.QrItem
import com.google.gson.annotations.SerializedName

data class QrCreatedPaymentOrderDto(
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<QrItem>,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod,
    @SerializedName("totalAmount")
    val totalAmount: Long
) : Parcelable {
    /**
     * Gives totalAmount a second name. The value is computed on each read, so it takes no part in
     * equals or in the parcel.
     */
    val amount: Long
        get() = totalAmount

    val orderNumber: String
        get() = id

    /**
     * Reads the fields back in writeToParcel order. A currency name that is not in Currency makes
     * valueOf throw, and a null string fails on the !! check.
     */
    constructor(parcel: Parcel) : this(
        Currency.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        mutableListOf<QrItem>().apply {
            // The count written first says how many item records follow; for example, 2 means two
            // QrItem records are read one after the other.
            parcel.readInt().let { size ->
                for (i in 0 until size) {
                    add(QrItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readParcelable<PaymentMethod>(QrCreatedPaymentOrderDto::class.java.classLoader)!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency.name)
        parcel.writeString(id)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeLong(totalAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QrCreatedPaymentOrderDto> {
        override fun createFromParcel(parcel: Parcel): QrCreatedPaymentOrderDto {
            return QrCreatedPaymentOrderDto(parcel)
        }

        override fun newArray(size: Int): Array<QrCreatedPaymentOrderDto?> {
            return arrayOfNulls(size)
        }
    }
}

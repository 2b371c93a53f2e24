/*
 * Models one payment link with its status, amounts, dates, URL, payment method and installment
 * options. Each property is bound to a JSON key through Gson's SerializedName. The class
 * implements Parcelable by hand. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them. Status, installment options and the selected payment method are
 * parceled through their own CREATOR and writeToParcel code.
 */
package com.zalrilio.android.pymespaymentslink.home.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentLink(
    @SerializedName("id") val id: String,
    @SerializedName("status") var status: PaymentLinkStatus,
    @SerializedName("price") val price: Long,
    @SerializedName("totalPaid") val totalPaid: Long,
    @SerializedName("description") val description: String,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("link") val link: String,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod,
    @SerializedName("paymentOptions") val paymentOptions: List<PymesPaymentIntallmentModel>,
    @SerializedName("decidirPaymentId") val decidirPaymentId: String? = null,
    @SerializedName("paymentDate") val paymentDate: Date? = null,
    @SerializedName("selectedInstallments") val selectedInstallments: Int = 0,
    @SerializedName("selectedPaymentMethod") val selectedPaymentMethod: SelectedPaymentMethodType? = null,
    @SerializedName("updatedAt") private val updatedAt: Date,
) : Parcelable {
    /**
     * Rebuilds the object from a parcel written by writeToParcel. Any change to the order or kind
     * of a write must be mirrored here, or every later field is read from the wrong bytes. The !!
     * reads throw if a required string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PaymentLinkStatus.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        PaymentMethod.valueOf(parcel.readString()!!),
        mutableListOf<PymesPaymentIntallmentModel>().apply {
            // The option list is prefixed by its size. For two options, writeToParcel writes 2 and
            // then each option, so this loop reads exactly two entries.
            val count = parcel.readInt()
            repeat(count) {
                add(PymesPaymentIntallmentModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        if (parcel.readInt() == 0)
            null
        else
            SelectedPaymentMethodType.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date,
    )

    /**
     * Write order: id, status, price, totalPaid, description, createdAt, link, paymentMethod name,
     * option count and options, decidirPaymentId, paymentDate, selectedInstallments,
     * selected-method flag and value, updatedAt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        status.writeToParcel(parcel, flags)
        parcel.writeLong(price)
        parcel.writeLong(totalPaid)
        parcel.writeString(description)
        parcel.writeSerializable(createdAt)
        parcel.writeString(link)
        // Stored as the constant name and restored with valueOf, which throws for a name that is
        // not in PaymentMethod.
        parcel.writeString(paymentMethod.name)
        parcel.writeInt(paymentOptions.size)
        paymentOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(decidirPaymentId)
        parcel.writeSerializable(paymentDate)
        parcel.writeInt(selectedInstallments)
        // A 0 or 1 flag records whether a selected payment method follows, because the nested
        // creator cannot read a missing value; the constructor checks the same flag.
        if (selectedPaymentMethod == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            selectedPaymentMethod.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator the platform uses to rebuild PaymentLink instances and arrays from parcels.
     */
    companion object CREATOR : Parcelable.Creator<PaymentLink> {
        override fun createFromParcel(parcel: Parcel): PaymentLink {
            return PaymentLink(parcel)
        }

        override fun newArray(size: Int): Array<PaymentLink?> {
            return arrayOfNulls(size)
        }
    }
}

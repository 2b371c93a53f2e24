/*
 * Holds the mutation variables for generating a payment link and carries them between Android
 * components as a Parcelable. Gson serializes the private fields under their annotated names. The
 * parcel form writes and reads the fields in one fixed order, which both sides must share.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.service.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PymesPaymentDetailParams(
    @SerializedName("paymentOptions")
    private val paymentOptions: List<PymesPaymentOptionParams>,
    @SerializedName("paymentMethod")
    private val paymentMethod: PymesPaymentMethodParams,
    @SerializedName("description")
    private val description: String,
    @SerializedName("amount")
    private val amount: Long,
) : Parcelable {
    /**
     * Reads fields in write order: a count, that many options, the method's enum name, the
     * description, then the amount. With two options, the count 2 comes before four ints.
     */
    private constructor(parcel: Parcel) : this(
        arrayListOf<PymesPaymentOptionParams>().apply {
            repeat(parcel.readInt()) {
                add(PymesPaymentOptionParams.CREATOR.createFromParcel(parcel))
            }
        },
        PymesPaymentMethodParams.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentOptions.size)
        paymentOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // valueOf on read needs this exact enum name.
        parcel.writeString(paymentMethod.name)
        parcel.writeString(description)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PymesPaymentDetailParams> {
        override fun createFromParcel(parcel: Parcel): PymesPaymentDetailParams {
            return PymesPaymentDetailParams(parcel)
        }

        override fun newArray(size: Int): Array<PymesPaymentDetailParams?> {
            return arrayOfNulls(size)
        }
    }
}

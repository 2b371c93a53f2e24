/*
 * Describes one installment option read by Gson and written to a Parcel field by field.
 * createFromParcel reads the six values in the exact order writeToParcel emits them, so reordering
 * either side shifts every later value.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstallmentDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("label")
    val label: String,
    @SerializedName("interestFree")
    val interestFree: Boolean,
    @SerializedName("totalAmount")
    val totalAmount: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeInt(quantity)
            writeLong(amount)
            writeString(label)
            // The flag travels as an int: 1 for true and 0 for false. createFromParcel treats any
            // non-zero int as true.
            writeInt(if (interestFree) 1 else 0)
            writeLong(totalAmount)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstallmentDto> {
        override fun createFromParcel(parcel: Parcel): InstallmentDto {
            return InstallmentDto(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InstallmentDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the charges for one payment (three optional single charges, a payment date and a total)
 * and lets them pass through an Android Parcel. Reading and writing must stay in the same field
 * order. Each optional charge is preceded by an int flag, 0 when absent or 1 when present,
 * followed by the date as a Serializable and the total as a long.
 */
package com.zalrilio.android.patear.data.dto.charges

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PatearChargesDto(
    @SerializedName("subscription")
    val subscription: PatearSingleChargeDto? = null,
    @SerializedName("taxes")
    val taxes: PatearSingleChargeDto? = null,
    @SerializedName("interests")
    val interest: PatearSingleChargeDto? = null,
    @SerializedName("paymentDate")
    val paymentDate: Date = Date(),
    @SerializedName("total")
    val totalAmount: Long = 0L
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a flag of 0 gives null and skips the nested read,
     * so the next readInt lands on the following flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else PatearSingleChargeDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else PatearSingleChargeDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else PatearSingleChargeDto.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date,
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 1 before the nested charge tells the Parcel constructor to call
        // PatearSingleChargeDto.CREATOR for it; a null charge writes only 0.
        subscription?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        taxes?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        interest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The date goes out as a Serializable and is cast back to Date on read, so it must stay
        // non-null here.
        parcel.writeSerializable(paymentDate)
        parcel.writeLong(totalAmount)
    }

    companion object CREATOR : Parcelable.Creator<PatearChargesDto> {
        override fun createFromParcel(parcel: Parcel): PatearChargesDto {
            return PatearChargesDto(parcel)
        }

        override fun newArray(size: Int): Array<PatearChargesDto?> {
            return arrayOfNulls(size)
        }
    }
}

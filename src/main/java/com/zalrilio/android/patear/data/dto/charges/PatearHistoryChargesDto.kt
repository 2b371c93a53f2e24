/*
 * Holds up to three optional charges (subscription, taxes and interests) without a date or total,
 * and lets them pass through an Android Parcel. Each charge is written as an int flag, 1 when
 * present and 0 when absent, followed by the charge's own fields only when the flag is 1. The
 * constructor and writeToParcel must keep the same order: subscription, taxes, interest.
 */
package com.zalrilio.android.patear.data.dto.charges

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PatearHistoryChargesDto(
    @SerializedName("subscription")
    val subscription: PatearSingleChargeDto? = null,
    @SerializedName("taxes")
    val taxes: PatearSingleChargeDto? = null,
    @SerializedName("interests")
    val interest: PatearSingleChargeDto? = null
) : Parcelable {
    /**
     * Each readInt consumes one presence flag; when it is 1, the charge's fields are read right
     * after it, before the next flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else PatearSingleChargeDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else PatearSingleChargeDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else PatearSingleChargeDto.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with only taxes set, this writes 0, then 1 and the taxes charge, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
    }

    companion object CREATOR : Parcelable.Creator<PatearHistoryChargesDto> {
        override fun createFromParcel(parcel: Parcel): PatearHistoryChargesDto {
            return PatearHistoryChargesDto(parcel)
        }

        override fun newArray(size: Int): Array<PatearHistoryChargesDto?> {
            return arrayOfNulls(size)
        }
    }
}

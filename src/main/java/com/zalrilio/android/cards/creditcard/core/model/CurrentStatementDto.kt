/*
 * Carries a statement's due, closing and opening dates, parsed by Gson and passed between Android
 * components through a hand-written Parcelable implementation.
 */
package com.zalrilio.android.cards.creditcard.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CurrentStatementDto(
    @SerializedName("dueDate") val dueDate: Date,
    @SerializedName("closingDate") val closingDate: Date,
    @SerializedName("openingDate") val openingDate: Date
) : Parcelable {
    /**
     * Reads the dates in the same order writeToParcel writes them, so reordering either side would
     * silently swap the dates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(closingDate)
        parcel.writeSerializable(openingDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field that Android looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<CurrentStatementDto> {
        override fun createFromParcel(parcel: Parcel): CurrentStatementDto {
            return CurrentStatementDto(parcel)
        }

        override fun newArray(size: Int): Array<CurrentStatementDto?> {
            return arrayOfNulls(size)
        }
    }
}

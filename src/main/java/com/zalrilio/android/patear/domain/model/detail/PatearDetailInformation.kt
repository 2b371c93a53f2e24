/*
 * Carries the available and spent text, an Int percentage, an optional payment date and a month
 * string for a detail screen, and makes them Parcelable. Fields are written and read back in one
 * fixed order.
 */
package com.zalrilio.android.patear.domain.model.detail

import android.os.Parcel
import android.os.Parcelable

data class PatearDetailInformation(
    val available: String,
    val spent: String,
    val availablePercentage: Int,
    val currentPaymentDate: String?,
    val currentMonth: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The three `!!` throw if a null
     * string was written; only currentPaymentDate may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(available)
            writeString(spent)
            writeInt(availablePercentage)
            writeString(currentPaymentDate)
            writeString(currentMonth)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PatearDetailInformation> {
        override fun createFromParcel(parcel: Parcel) = PatearDetailInformation(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PatearDetailInformation>(size)
    }
}

/*
 * Parcelable pair of a title and a description. Both are written as strings in that order and read
 * back in the same order.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorExtrasModel(
    val title: String, val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorExtrasModel> {
        override fun createFromParcel(parcel: Parcel): ErrorExtrasModel {
            // The non-null assertions make a null string in the parcel throw here, since both
            // fields are non-nullable.
            return ErrorExtrasModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ErrorExtrasModel?> {
            return arrayOfNulls(size)
        }
    }
}

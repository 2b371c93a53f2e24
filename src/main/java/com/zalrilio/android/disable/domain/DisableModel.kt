/*
 * Parcelable holder for a disable screen's title, description and optional footer, written to and
 * read from a Parcel as three strings in one fixed order.
 */
package com.zalrilio.android.disable.domain

import android.os.Parcel
import android.os.Parcelable

data class DisableModel(
    val title: String,
    val description: String,
    val footerMessage: String? = null,
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes; a null title or description fails on !!,
     * while a null footer stays null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(footerMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisableModel> {
        override fun createFromParcel(parcel: Parcel): DisableModel {
            return DisableModel(parcel)
        }

        override fun newArray(size: Int): Array<DisableModel?> {
            return arrayOfNulls(size)
        }
    }
}

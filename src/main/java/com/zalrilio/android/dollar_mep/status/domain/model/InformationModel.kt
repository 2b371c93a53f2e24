/*
 * Parcelable triple of an int icon and two non-null strings, written and read in field order.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InformationModel(
    val icon: Int,
    val title: String,
    val description: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The icon int has to come first, because createFromParcel reads the int before the two
        // strings.
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationModel> {
        override fun createFromParcel(parcel: Parcel): InformationModel {
            return InformationModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InformationModel?> {
            return arrayOfNulls(size)
        }
    }
}

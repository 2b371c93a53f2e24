/*
 * Three profile levels that are parcelled by constant name and rebuilt with valueOf.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable

enum class ProfileType : Parcelable {
    LOW,
    MODERATE,
    HIGH;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileType> = object : Parcelable.Creator<ProfileType> {
            // Throws for a null string or a name that matches none of LOW, MODERATE or HIGH.
            override fun createFromParcel(parcel: Parcel): ProfileType =
                ProfileType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ProfileType?> = arrayOfNulls(size)
        }
    }
}

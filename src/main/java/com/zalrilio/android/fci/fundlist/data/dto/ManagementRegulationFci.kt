/*
 * Carries an optional regulation URL from the JSON key url and parcels it as a single nullable
 * string.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManagementRegulationFci(
    @SerializedName("url")
    val url: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        url = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android needs to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ManagementRegulationFci> {
        override fun createFromParcel(parcel: Parcel) = ManagementRegulationFci(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ManagementRegulationFci>(size)
    }
}

/*
 * Gson reads an icon URL, a title and a text from JSON, and the object can be written to and
 * rebuilt from an Android Parcel, with both Parcel paths using the same field order.
 */
package com.zalrilio.android.dollar_mep.ftu.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FTUBody(
    @SerializedName("iconURL")
    val iconURL: String? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel wrote them, and the title is asserted
     * non-null, so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconURL)
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FTUBody> {
            override fun createFromParcel(parcel: Parcel): FTUBody = FTUBody(parcel)

            override fun newArray(size: Int): Array<FTUBody?> = arrayOfNulls(size)
        }
    }
}

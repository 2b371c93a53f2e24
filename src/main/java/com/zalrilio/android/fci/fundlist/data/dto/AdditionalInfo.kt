/*
 * Holds a title, a description and an optional image that Gson reads from JSON keys of the same
 * names. It is Parcelable so it can be passed between Android components, writing and reading its
 * three strings in one fixed order.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("image")
        val image: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null title or description makes
     * !! throw NullPointerException, while image may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            return AdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}

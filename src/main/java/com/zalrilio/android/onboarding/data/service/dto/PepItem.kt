/*
 * Parcelable item carrying a comments string, written and read back as one parcel string; Kotlin
 * callers that omit comments get an empty string.
 */
package com.zalrilio.android.onboarding.data.service.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PepItem(
    @SerializedName("comments") val comments: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PepItem> {
        override fun createFromParcel(parcel: Parcel): PepItem {
            // The non-null assertion fits the non-null comments type; a null slot in the parcel
            // would throw.
            return PepItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PepItem?> {
            return arrayOfNulls(size)
        }
    }
}

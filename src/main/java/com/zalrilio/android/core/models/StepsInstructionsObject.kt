/*
 * Carries one numbered instruction step, filled by Gson from position, title and body, and passed
 * between components as a Parcelable.
 */
package com.zalrilio.android.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StepsInstructionsObject(
    @SerializedName("position") val position: Int,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String
): Parcelable {

    /**
     * Order must mirror writeToParcel: the int first, then title, then body. A null title or body
     * fails at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(position)
        destination.writeString(title)
        destination.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field
     * Android requires.
     */
    companion object CREATOR : Parcelable.Creator<StepsInstructionsObject> {
        override fun createFromParcel(parcel: Parcel): StepsInstructionsObject {
            return StepsInstructionsObject(parcel)
        }

        override fun newArray(size: Int): Array<StepsInstructionsObject?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * An integer from/to pair that Gson reads and that is parcelled by hand.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenHours(
    @SerializedName("from")
    var from: Int,
    @SerializedName("to")
    var to: Int
) : Parcelable {
    /**
     * A no-argument constructor that sets both from and to to 0.
     */
    constructor() : this(0, 0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(from)
        dest.writeInt(to)
    }

    companion object CREATOR : Parcelable.Creator<OpenHours> {
        /**
         * Reads from and then to, matching the write order in writeToParcel, so changing the order
         * on either side would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel) = OpenHours(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<OpenHours?>(size)
    }
}

/*
 * One Gson-mapped range of from/to strings and a total, which is exposed as amount because the
 * JSON key is "total". It is parcelled as to, from, then amount, and CREATOR reads the fields in
 * that order.
 */
package com.zalrilio.android.analysis.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StatsRanges(
    @SerializedName("to") val to: String = "",
    @SerializedName("from") val from: String = "",
    @SerializedName("total") val amount: Long = 0,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(to)
        dest.writeString(from)
        // Stats writes these ranges back to back, so the fields written here decide where the next
        // range starts.
        dest.writeLong(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsRanges> = object : Parcelable.Creator<StatsRanges> {
            override fun createFromParcel(parcel: Parcel): StatsRanges = StatsRanges(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<StatsRanges?> = arrayOfNulls(size)
        }
    }
}

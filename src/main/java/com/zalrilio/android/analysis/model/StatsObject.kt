/*
 * Carries a Gson-mapped from/to pair with an optional TimeInterval through Android parcels. The
 * write order is to, from, a 0/1 flag, and then the interval's enum name only when the flag is 1.
 * CREATOR reads the same sequence and rebuilds the enum with valueOf.
 */
package com.zalrilio.android.analysis.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.TimeInterval
import com.google.gson.annotations.SerializedName

open class StatsObject(
    @SerializedName("to") var to: String = "",
    @SerializedName("from") var from: String = "",
    @SerializedName("interval") var interval: TimeInterval? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(to)
        dest.writeString(from)
        // Presence flag for the optional interval, followed by its name
        dest.writeInt(if (interval == null) 0 else 1)
        interval?.let { dest.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsObject> = object : Parcelable.Creator<StatsObject> {
            override fun createFromParcel(parcel: Parcel): StatsObject = StatsObject(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TimeInterval.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<StatsObject?> = arrayOfNulls(size)
        }
    }
}

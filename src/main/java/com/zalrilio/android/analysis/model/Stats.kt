/*
 * Holds a Gson-mapped list of ranges and carries it through Android parcels: writeToParcel stores
 * the count and then each range's fields, and CREATOR rebuilds the list by reading in that same
 * order.
 */
package com.zalrilio.android.analysis.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class Stats(
    @SerializedName("ranges") val ranges: List<StatsRanges> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ranges.size)
        ranges.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stats> = object : Parcelable.Creator<Stats> {
            override fun createFromParcel(parcel: Parcel): Stats {
                val size = parcel.readInt()
                val list = ArrayList<StatsRanges>(size)
                // Reads exactly size ranges, so the count written first must match the entries
                // that follow it.
                repeat(size) { list.add(StatsRanges.CREATOR.createFromParcel(parcel)) }
                return Stats(list)
            }

            override fun newArray(size: Int): Array<Stats?> = arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a string map so it can be passed through a Parcel. writeToParcel writes the entry count,
 * then each key and value in turn. CREATOR reads them back in that same order into a
 * LinkedHashMap, which keeps the written order.
 */
package com.zalrilio.android.onboarding.navigation.data

import android.os.Parcel
import android.os.Parcelable

data class MapWrapper(val map: Map<String, String> = emptyMap()) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MapWrapper> {
        override fun createFromParcel(parcel: Parcel): MapWrapper {
            val size = parcel.readInt()
            var map = LinkedHashMap<String?, String?>(size)

            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readString()

                map[key] = value
            }

            return MapWrapper(map as Map<String, String>)
        }

        override fun newArray(size: Int): Array<MapWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many key and
        // value pairs follow.
        parcel.writeInt(map.size)

        for (entry in map) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

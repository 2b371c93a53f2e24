/*
 * Holds one cursor-based page of results with the before and after cursors and a gap flag, read
 * from JSON under the names in the annotations. Parceling is written by hand, so writeToParcel and
 * createFromParcel must keep the same field order: count, elements, before, after, flag. The
 * element type is not stored, so a page read back is a BasePage<*> whose items come out as Any?.
 */
package com.zalrilio.android.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This is a generic class for representing pages based on cursors.
 */
open class BasePage<out T>(
    @SerializedName("results")
    val results: List<T> = listOf(),
    @SerializedName("before")
    val before: String? = null,
    @SerializedName("after")
    val after: String? = null,
    @SerializedName("hasGap")
    val hasGap: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many values follow; an empty list writes 0
        // and reads none.
        parcel.writeInt(results.size)
        for (result in results) {
            parcel.writeValue(result)
        }
        parcel.writeString(before)
        parcel.writeString(after)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (hasGap) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasePage<*>> {
        override fun createFromParcel(parcel: Parcel): BasePage<*> {
            val resultsSize = parcel.readInt()
            val results = ArrayList<Any?>(resultsSize)
            repeat(resultsSize) {
                // Each element is resolved with BasePage's class loader.
                results.add(parcel.readValue(BasePage::class.java.classLoader))
            }
            // The arguments follow the write order: before, then after, then the flag.
            return BasePage(
                    results,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BasePage<*>?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Stores a from and to pair of integers, parceled as two ints in that order. The Parcel
 * constructor reads them back in the same order. FormFormatter writes these inline after each
 * pattern key, so this two-int layout also forms part of that class's parcel format.
 */
package com.zalrilio.android.forms.models.formatters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FormatPoints(
    @SerializedName("from")
    val from: Int,
    @SerializedName("to")
    val to: Int,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(from)
        out.writeInt(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormatPoints> {
        override fun createFromParcel(parcel: Parcel): FormatPoints {
            return FormatPoints(parcel)
        }

        override fun newArray(size: Int): Array<FormatPoints?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormatPoints> = Creator()
    }
}

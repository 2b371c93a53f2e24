/*
 * Pairs a name with a percentage, read by Gson from the "name" and "percentage" keys, and writes
 * them to a Parcel as a string followed by a double.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComposedFund(
        @SerializedName("name")
        val name: String,

        @SerializedName("percentage")
        val percentage: Double
) : Parcelable {
    /**
     * The reads must match writeToParcel exactly: string, then double; a null name fails at !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComposedFund> {

        override fun createFromParcel(parcel: Parcel): ComposedFund {
            return ComposedFund(parcel)
        }

        override fun newArray(size: Int): Array<ComposedFund?> {
            return arrayOfNulls(size)
        }
        /**
         * Evaluates to the class's simple name, "ComposedFund".
         */
        val className: String = ComposedFund::class.java.simpleName
    }
}

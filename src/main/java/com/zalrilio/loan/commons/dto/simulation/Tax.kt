/*
 * A labelled tax amount that Gson maps from JSON and that is parcelled as the label string
 * followed by a Long. LoanSingleSimulation reads and writes these records back to back inside its
 * own parcel, so this field order must stay fixed.
 */
package com.zalrilio.loan.commons.dto.simulation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Tax(
    @SerializedName("label") var label: String = "",
    @SerializedName("amount") var amount: Long = 0,
) : Parcelable {
    /**
     * A null label in the parcel throws on !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tax> {
        val className: String = Tax::class.java.simpleName

        override fun createFromParcel(parcel: Parcel): Tax {
            return Tax(parcel)
        }

        override fun newArray(size: Int): Array<Tax?> {
            return arrayOfNulls(size)
        }
    }
}

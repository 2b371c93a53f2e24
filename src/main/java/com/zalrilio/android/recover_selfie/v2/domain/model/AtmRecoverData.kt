/*
 * Carries the email and recovery id as a navigation argument, writing and reading the two strings
 * in the same fixed order.
 */
package com.zalrilio.android.recover_selfie.v2.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.ui.util.NavParcelable

data class AtmRecoverData(val email: String, val recoverId: String) : NavParcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, so swapping either side would swap
     * email and recoverId. The non-null assertions throw if either slot holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(recoverId)
    }

    companion object CREATOR : Parcelable.Creator<AtmRecoverData> {
        override fun createFromParcel(parcel: Parcel): AtmRecoverData {
            return AtmRecoverData(parcel)
        }

        override fun newArray(size: Int): Array<AtmRecoverData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable pair of boolean flags, both false by default, stored in the parcel as ints.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FtuExtras(
    val needsProfileTest: Boolean = false, val needsUserRegistration: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean is written as 1 for true and 0 for false, in field order.
        parcel.writeInt(if (needsProfileTest) 1 else 0)
        parcel.writeInt(if (needsUserRegistration) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FtuExtras> {
        override fun createFromParcel(parcel: Parcel): FtuExtras {
            // Any non-zero int reads as true, so the written 1 and 0 map back to the original
            // values.
            return FtuExtras(needsProfileTest = parcel.readInt() != 0, needsUserRegistration = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FtuExtras?> {
            return arrayOfNulls(size)
        }
    }
}

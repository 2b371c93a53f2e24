/*
 * Lists the places insurances can be entered from, and makes each one Parcelable by its name.
 * CREATOR reads that name back with valueOf.
 */
package com.zalrilio.android.core.models.insurances

import android.os.Parcel
import android.os.Parcelable

enum class InsurancesAccessPoint : Parcelable {
    TRANSACTIONS,
    MY_ACCOUNT,
    WITHDRAW;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InsurancesAccessPoint> {
        override fun createFromParcel(parcel: Parcel): InsurancesAccessPoint {
            // A null string or a name that has since been removed makes this throw instead of
            // returning a value.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsurancesAccessPoint?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Lists the insurance kinds, including an UNKNOWN constant, and makes each one Parcelable.
 * writeToParcel writes only the constant's name as a string, and CREATOR rebuilds the constant
 * from that name.
 */
package com.zalrilio.android.core.models.insurances

import android.os.Parcel
import android.os.Parcelable

enum class InsuranceType : Parcelable {
    ATM_CASH_WITHDRAWAL,
    PROTECTED_PURCHASE,
    MOBILE_PHONE,
    AUTONOMOUS_UNEMPLOYMENT,
    DEPENDANT_UNEMPLOYMENT,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InsuranceType> {
        override fun createFromParcel(parcel: Parcel): InsuranceType {
            // Throws if the string is null or names no constant, so the writer and the reader must
            // share the same set of names.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsuranceType?> {
            return arrayOfNulls(size)
        }
    }
}

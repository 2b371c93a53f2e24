/*
 * Carries an accepted TyC version, its origin and the phone validation flag across Android
 * components as a Parcelable.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TyCResult(
    val tycVersion: Long,
    val tyCFrom: TyCFrom,
    val phoneNumberValidated: Boolean
) : Parcelable {
    /**
     * Must read in writeToParcel's order: version, enum name, then the flag as an int, where any
     * nonzero value means true. valueOf throws if the stored name matches no TyCFrom constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        TyCFrom.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tycVersion)
        parcel.writeString(tyCFrom.name)
        parcel.writeInt(if (phoneNumberValidated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TyCResult> {
        override fun createFromParcel(parcel: Parcel): TyCResult {
            return TyCResult(parcel)
        }

        override fun newArray(size: Int): Array<TyCResult?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Amount-and-date pair that can travel in a Parcel.
 */
package com.zalrilio.android.pymespaymentslink.schedule.calendar.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class NextIncome(
    val amount: Long,
    val date: Date
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them: the Long first, then the
     * Date as a Serializable. Changing one order without the other corrupts the values read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextIncome> = object : Parcelable.Creator<NextIncome> {
            override fun createFromParcel(parcel: Parcel): NextIncome {
                return NextIncome(parcel)
            }

            override fun newArray(size: Int): Array<NextIncome?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one time deposit ready for the home screen and makes it Parcelable by hand, so it can be
 * passed through Android bundles; writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.zalrilio.time_deposit.home.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

data class TimeDepositHomeModel(
    val id: String = "",
    val currency: TimeDepositCurrency = TimeDepositCurrency.ARS,
    val returnAmount: Long = 0L,
    val returnAmountFormatted: String,
    val dueDate: String,
    val header: Int,
    val icon: Int,
    val isActive: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Currency is stored by enum name and restored with valueOf, which throws if that name no
        // longer exists.
        parcel.writeString(currency.name)
        parcel.writeLong(returnAmount)
        parcel.writeString(returnAmountFormatted)
        parcel.writeString(dueDate)
        parcel.writeInt(header)
        parcel.writeInt(icon)
        // The flag travels as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeDepositHomeModel> {
        override fun createFromParcel(parcel: Parcel): TimeDepositHomeModel {
            return TimeDepositHomeModel(
                parcel.readString()!!,
                TimeDepositCurrency.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TimeDepositHomeModel?> {
            return arrayOfNulls(size)
        }
    }
}

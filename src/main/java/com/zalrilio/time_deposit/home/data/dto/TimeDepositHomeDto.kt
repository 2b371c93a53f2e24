/*
 * Gson-mapped time deposit summary holding only id, currency, return amount, due date and active
 * flag. It is Parcelable so it can travel in a Bundle. As in the full deposit model, CREATOR must
 * read the fields in the same order and encoding that writeToParcel writes them. All parameters
 * have defaults, so Gson keeps them for missing keys.
 */
package com.zalrilio.time_deposit.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

class TimeDepositHomeDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("currency") val currency: TimeDepositCurrency = TimeDepositCurrency.ARS,
    @SerializedName("returnAmount") val returnAmount: Long = 0,
    @SerializedName("dueDate") val dueDate: Date? = null,
    @SerializedName("active") val isActive: Boolean = false
) : Parcelable {

    companion object {

        private val TAG = TimeDepositHomeDto::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeDepositHomeDto> {
            // Mirrors writeToParcel's order. A null id or currency trips !!, and an unrecognised
            // currency name makes valueOf throw.
            override fun createFromParcel(
                parcel: Parcel
            ): TimeDepositHomeDto {
                return TimeDepositHomeDto(
                    id = parcel.readString()!!,
                    currency = TimeDepositCurrency.valueOf(parcel.readString()!!),
                    returnAmount = parcel.readLong(),
                    dueDate = parcel.readSerializable() as Date?,
                    isActive = parcel.readInt() != 0
                )
            }

            override fun newArray(
                size: Int
            ): Array<TimeDepositHomeDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(id)
            writeString(currency.name)
            writeLong(returnAmount)
            writeSerializable(dueDate)
            // true is written as 1, and any nonzero value reads back as true.
            writeInt(if (isActive) 1 else 0)
        }
    }
}

/*
 * Gson-mapped model of one time deposit that also implements Parcelable, so it can be put in a
 * Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order and encoding: strings, the currency enum by name, longs, a double, dates as
 * Serializable, booleans as 0/1 ints, and the optional directives behind a presence flag. Every
 * constructor parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves
 * those defaults in place for missing keys.
 */
package com.zalrilio.time_deposit.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.common.model.TimeDepositCancellationDirectives
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

class TimeDepositDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("currency") val currency: TimeDepositCurrency = TimeDepositCurrency.ARS,
    @SerializedName("originalAmount") val originalAmount: Long = 0,
    @SerializedName("returnAmount") val returnAmount: Long = 0,
    @SerializedName("interestRate") val interestRate: Double = 0.0,
    @SerializedName("dueDate") val dueDate: Date? = null,
    @SerializedName("startDate") private val startDate: Date? = null,
    @SerializedName("active") private val isActive: Boolean = false,
    @SerializedName("isPreCancellable") private val isPrecancellable: Boolean = false,
    @SerializedName("initialAmountIndex") val initialAmountIndex: Long = 0L,
    @SerializedName("cancellationDirectives") private val cancellationDirectives: TimeDepositCancellationDirectives? = null
) : Parcelable {

    companion object {

        private val TAG = TimeDepositDto::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeDepositDto> {
            // Reads back in writeToParcel's order. The !! on the first two strings throws if they
            // were written as null, and valueOf throws for an unknown currency name.
            override fun createFromParcel(
                parcel: Parcel
            ): TimeDepositDto {
                return TimeDepositDto(
                    id = parcel.readString()!!,
                    currency = TimeDepositCurrency.valueOf(parcel.readString()!!),
                    originalAmount = parcel.readLong(),
                    returnAmount = parcel.readLong(),
                    interestRate = parcel.readDouble(),
                    dueDate = parcel.readSerializable() as Date?,
                    startDate = parcel.readSerializable() as Date?,
                    isActive = parcel.readInt() != 0,
                    isPrecancellable = parcel.readInt() != 0,
                    initialAmountIndex = parcel.readLong(),
                    cancellationDirectives = with(parcel.readInt() != 0) {
                        // A nonzero presence int means the nested directives follow inline; 0
                        // means they were null and nothing more was written for them.
                        if (this) {
                            TimeDepositCancellationDirectives.CREATOR.createFromParcel(parcel)
                        } else null
                    }
                )
            }

            // Required by Parcelable.Creator; every slot starts as null.
            override fun newArray(
                size: Int
            ): Array<TimeDepositDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract with createFromParcel. Adding or moving a write without
     * the matching read shifts every later field.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(id)
            writeString(currency.name)
            writeLong(originalAmount)
            writeLong(returnAmount)
            writeDouble(interestRate)
            // writeSerializable accepts null, so a missing date round-trips as null.
            writeSerializable(dueDate)
            writeSerializable(startDate)
            // true is written as 1, and the reader treats any nonzero value as true.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isPrecancellable) 1 else 0)
            writeLong(initialAmountIndex)
            // A 0/1 flag goes first so the reader knows whether to call the directives' CREATOR.
            if (cancellationDirectives == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The directives are written straight into this parcel right after the flag, which
                // matches the reader calling their CREATOR on the same parcel.
                cancellationDirectives.writeToParcel(parcel, flags)
            }
        }
    }
}

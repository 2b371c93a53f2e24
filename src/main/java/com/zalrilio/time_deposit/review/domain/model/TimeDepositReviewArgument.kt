/*
 * Argument passed into the review screen, made Parcelable by hand so it can travel in an Android
 * Bundle. Simulation writes its six fields in a fixed order, and its CREATOR reads them back in
 * that same order.
 */
package com.zalrilio.time_deposit.review.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import java.util.Date

sealed class TimeDepositReviewArgument : Parcelable {
    data class Simulation(
        val originalAmount: Long,
        val returnAmount: Long,
        val interestRate: Double,
        val startDate: Date,
        val dueDate: Date?,
        val currency: TimeDepositCurrency
    ) : TimeDepositReviewArgument() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Simulation> =
                object : Parcelable.Creator<Simulation> {
                    // Reads must match the write order exactly; swapping either side misassigns
                    // values. The !! throws on a null currency string, and valueOf throws for an
                    // unknown name.
                    override fun createFromParcel(parcel: Parcel): Simulation {
                        return Simulation(
                            parcel.readLong(),
                            parcel.readLong(),
                            parcel.readDouble(),
                            parcel.readSerializable() as Date,
                            parcel.readSerializable() as Date?,
                            TimeDepositCurrency.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<Simulation?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(originalAmount)
            parcel.writeLong(returnAmount)
            parcel.writeDouble(interestRate)
            parcel.writeSerializable(startDate)
            // writeSerializable accepts null, so an absent dueDate comes back as null through the
            // nullable cast.
            parcel.writeSerializable(dueDate)
            // The currency is stored by enum name, so renaming a constant breaks parcels that were
            // written earlier.
            parcel.writeString(currency.name)
        }
    }

    companion object {
        /**
         * Taken from the base class, so every subclass shares this same name.
         */
        val simpleName: String = TimeDepositReviewArgument::class.java.simpleName
    }
}

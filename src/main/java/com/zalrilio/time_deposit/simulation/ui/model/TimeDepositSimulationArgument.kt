/*
 * Carries the simulation amount and currency into the activity's intent through a hand-written
 * Parcelable. It also exposes the class's simple name as the extra key, which both the intent
 * writer and the reader use.
 */
package com.zalrilio.time_deposit.simulation.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

data class TimeDepositSimulationArgument(
    val amount: Long,
    val currency: TimeDepositCurrency,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes a long and then the currency constant's name; createFromParcel must read them back in
     * this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(amount)
        out.writeString(currency.name)
    }

    companion object {
        private val tag: String = TimeDepositSimulationArgument::class.java.simpleName

        fun getTag(): String = tag

        @JvmField
        val CREATOR: Parcelable.Creator<TimeDepositSimulationArgument> =
            object : Parcelable.Creator<TimeDepositSimulationArgument> {
                override fun createFromParcel(parcel: Parcel) = TimeDepositSimulationArgument(
                    amount = parcel.readLong(),
                    currency = TimeDepositCurrency.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<TimeDepositSimulationArgument>(size)
            }
    }
}

/*
 * Carries a time deposit's id, invested capital and currency between Android components through
 * hand-written Parcelable code.
 */
package com.zalrilio.time_deposit.precancellable.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

data class TimeDepositPrecancellableArgument(
    val timeDepositId: String,
    val investedCapital: String,
    val currency: TimeDepositCurrency,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in a fixed order, with currency as its enum name; createFromParcel must
     * read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeDepositId)
        parcel.writeString(investedCapital)
        parcel.writeString(currency.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeDepositPrecancellableArgument> {

            // The casts throw if a stored string was null, and valueOf throws for a name that
            // TimeDepositCurrency lacks.
            override fun createFromParcel(parcel: Parcel) = TimeDepositPrecancellableArgument(
                parcel.readString() as String,
                parcel.readString() as String,
                TimeDepositCurrency.valueOf(parcel.readString() as String)
            )

            override fun newArray(size: Int): Array<TimeDepositPrecancellableArgument?> =
                arrayOfNulls(size)
        }

        /**
         * This is the class's simple name, "TimeDepositPrecancellableArgument".
         */
        val simpleName = TimeDepositPrecancellableArgument::class.java.simpleName

    }

}

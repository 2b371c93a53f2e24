/*
 * Pairs a sum with an optional currency, defaulting to ARS and zero, which Gson maps under the
 * listed JSON keys and which can be passed through an Android Parcel.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SumOfExpensesType(
    @SerializedName("currency")
    val currency: ExpenseCurrency? = ExpenseCurrency.ARS,
    @SerializedName("sum")
    val sum: Long = 0
) : Parcelable {
    /**
     * Reads an int flag first: 0 means the currency is null, any other value means its enum name
     * follows. The sum is read last.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ExpenseCurrency.valueOf(parcel.readString()!!),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1/0 flag lets a null currency round-trip, since no name string is written for null.
        if (currency != null) {
            parcel.writeInt(1)
            parcel.writeString(currency.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(sum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SumOfExpensesType> {
        override fun createFromParcel(parcel: Parcel): SumOfExpensesType {
            return SumOfExpensesType(parcel)
        }

        override fun newArray(size: Int): Array<SumOfExpensesType?> {
            return arrayOfNulls(size)
        }
    }
}

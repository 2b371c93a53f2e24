/*
 * Holds a money amount as a Long, its FciCurrency and a Double units value, read from JSON by Gson
 * and made Parcelable by hand. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them: long, currency name, double.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmountWithCurrency(
    @SerializedName("amount")
    val amount: Long = 0L,
    @SerializedName("currency")
    val currency: FciCurrency = FciCurrency.ARS,
    @SerializedName("units")
    val units: Double = 0.0,
) : Parcelable {
    /**
     * Throws if the stored string is null or is not exactly the name of an FciCurrency constant,
     * because of !! and valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        FciCurrency.valueOf(parcel.readString()!!),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(currency.name)
        parcel.writeDouble(units)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountWithCurrency> {
            override fun createFromParcel(parcel: Parcel): AmountWithCurrency {
                return AmountWithCurrency(parcel)
            }

            override fun newArray(size: Int): Array<AmountWithCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one currency choice with its title and selected flag, and writes it to a Parcel so Android
 * can pass it between components; CREATOR rebuilds it through the Parcel constructor.
 */
package com.zalrilio.time_deposit.creation.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

data class CurrencyOptionModel(
    val title: Int,
    val currency: TimeDepositCurrency,
    val isSelected: Boolean,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them, and a null or unknown currency name
     * makes readString()!! or valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        TimeDepositCurrency.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeString(currency.name)
        // The flag is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyOptionModel> {
            override fun createFromParcel(parcel: Parcel): CurrencyOptionModel {
                return CurrencyOptionModel(parcel)
            }

            override fun newArray(size: Int): Array<CurrencyOptionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

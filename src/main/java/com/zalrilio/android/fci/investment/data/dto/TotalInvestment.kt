/*
 * Holds an order's total amount and currency as a Parcelable, writing the amount as a long and
 * then the currency by its enum name.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.google.gson.annotations.SerializedName

data class TotalInvestment(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("currency")
    val currency: FciCurrency
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TotalInvestment> {
            override fun createFromParcel(parcel: Parcel): TotalInvestment {
                // Fields are read in write order, and valueOf throws if the stored name matches no
                // FciCurrency constant, while the !! throws on a null string.
                return TotalInvestment(
                    parcel.readLong(),
                    FciCurrency.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<TotalInvestment?> {
                return arrayOfNulls(size)
            }
        }
        private val TAG = TotalInvestment::class.java.simpleName
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        dest.writeString(currency.name)
    }

}

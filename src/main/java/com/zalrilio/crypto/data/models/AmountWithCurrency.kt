/*
 * Holds an amount, its currency and a fiat amount, all parsed from JSON. Numeric amounts arrive as
 * strings, and the getters turn them into numbers. It is written to a Parcel as amount, currency,
 * fiat amount and daily variation, and the creator reads the fields back in that same order.
 */
package com.zalrilio.crypto.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrilio.crypto.extensions.toCents

data class AmountWithCurrency(
    @SerializedName("amount")
    val amount: String = "0",
    @SerializedName("currency")
    val currencyInformation: CurrencyInformation = CurrencyInformation(
        currency = CryptoCurrency.ARS
    ),
    @SerializedName("fiatAmount")
    val fiatAmount: String = "0",
    val dailyVariation: Double = 0.0
) : Parcelable {

    val cryptoCurrency: CryptoCurrency
        get() = currencyInformation.currency
    val currencyCode: String
        get() = currencyInformation.displayName
    /**
     * A string that does not parse, such as "1,5" with a comma, reads as 0.0, so isZero is then
     * true.
     */
    val amountValue: Double
        get() = amount.toDoubleOrNull() ?: 0.0
    val amountInCents: Long
        get() = amountValue.toCents()
    val fiatAmountValue: Double
        get() = fiatAmount.toDoubleOrNull() ?: 0.0
    val isZero get() = amountValue == 0.0

    companion object {
        val TAG: String = AmountWithCurrency::class.java.simpleName
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountWithCurrency> {
            // Must read in the same order writeToParcel writes. The currency is read inline
            // through its creator, not as a nested parcelable, matching how it is written.
            override fun createFromParcel(parcel: Parcel) = AmountWithCurrency(
                parcel.readString()!!,
                CurrencyInformation.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AmountWithCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        currencyInformation.writeToParcel(parcel, flags)
        parcel.writeString(fiatAmount)
        parcel.writeDouble(dailyVariation)
    }

    override fun describeContents() = 0

}

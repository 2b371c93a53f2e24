/*
 * Groups per-currency balances with a total balance. It becomes Parcelable by writing the list
 * size, then each item, then the total. The creator reads them back in that same order and hands
 * each entry to the AmountWithCurrency creator.
 */
package com.zalrilio.crypto.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CryptoBalance(
    @SerializedName("cryptocurrencies")
    val cryptoCurrenciesList: List<AmountWithCurrency> = emptyList(),
    @SerializedName("total")
    val totalUserBalance: AmountWithCurrency = AmountWithCurrency()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CryptoBalance> {
            override fun createFromParcel(parcel: Parcel): CryptoBalance {
                // List is written as its size followed by each item
                val size = parcel.readInt()
                // Preallocates using the size read. An empty list is written as 0 and comes back
                // as an empty list.
                val list = ArrayList<AmountWithCurrency>(size)
                repeat(size) {
                    list.add(AmountWithCurrency.CREATOR.createFromParcel(parcel))
                }
                // The total follows the list items, so it can only be read after every item has
                // been consumed.
                val total = AmountWithCurrency.CREATOR.createFromParcel(parcel)
                return CryptoBalance(list, total)
            }

            override fun newArray(size: Int): Array<CryptoBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cryptoCurrenciesList.size)
        for (currency in cryptoCurrenciesList) {
            currency.writeToParcel(parcel, flags)
        }
        totalUserBalance.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
}

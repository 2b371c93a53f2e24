/*
 * Holds an order with its expiry time, id, rate and two amount totals, which Gson maps from JSON
 * by the serialized names. It is also Parcelable, so it can travel in a Bundle or Intent.
 * writeToParcel and CREATOR.createFromParcel must stay in step, handling each field in the same
 * order.
 */
package com.zalrilio.crypto.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CryptoOrderType(
    @SerializedName("expiresAt")
    val expiresAt: Date,
    @SerializedName("id")
    val id: String,
    @SerializedName("rate")
    val rate: String = "0",
    @SerializedName("totalCrypto")
    val totalCrypto: AmountWithCurrency,
    @SerializedName("totalCurrency")
    val totalCurrency: AmountWithCurrency
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoOrderType> = object : Parcelable.Creator<CryptoOrderType> {
            // Reads the fields in exactly the order writeToParcel writes them. The two nested
            // amounts are read straight from this same parcel, so they must follow rate, crypto
            // first and then currency.
            override fun createFromParcel(parcel: Parcel): CryptoOrderType = CryptoOrderType(
                expiresAt = parcel.readSerializable() as Date,
                id = parcel.readString()!!,
                rate = parcel.readString()!!,
                totalCrypto = AmountWithCurrency.CREATOR.createFromParcel(parcel),
                totalCurrency = AmountWithCurrency.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<CryptoOrderType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(expiresAt)
        parcel.writeString(id)
        parcel.writeString(rate)
        totalCrypto.writeToParcel(parcel, flags)
        totalCurrency.writeToParcel(parcel, flags)
    }
}

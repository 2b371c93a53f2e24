/*
 * Describes a currency by display name, optional image URL and CryptoCurrency value. Gson reads it
 * from JSON, and Android components pass it between them as a Parcelable.
 */
package com.zalrilio.crypto.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrencyInformation(
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("name")
    val currency: CryptoCurrency = CryptoCurrency.ARS
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyInformation> =
            object : Parcelable.Creator<CurrencyInformation> {
                // Reads fields in write order. The enum travels as its name and is rebuilt with
                // valueOf, which throws on an unknown name. imageUrl may come back null.
                override fun createFromParcel(parcel: Parcel) = CurrencyInformation(
                    parcel.readString()!!,
                    parcel.readString(),
                    CryptoCurrency.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<CurrencyInformation?>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(imageUrl)
        parcel.writeString(currency.name)
    }
}

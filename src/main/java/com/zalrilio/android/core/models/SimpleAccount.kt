/*
 * Holds one account that Gson fills from JSON and that moves between Android components as a
 * Parcelable. Its fields are also exposed through the CoreAccount interface.
 */
package com.zalrilio.android.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.models.user.CoreCurrency
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleAccount(
    @SerializedName("cbu") val cbu: String,
    @SerializedName("alias") var alias: String = "",
    @SerializedName("id") override val id: String = "",
    @SerializedName("balance") override val balance: Long = 0,
    @SerializedName("currency") val currency: CoreCurrencyDefault = CoreCurrencyDefault.ARS,
) : CoreAccount, Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. A null string fails at the !!,
     * and an unknown currency name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        CoreCurrencyDefault.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cbu)
        dest.writeString(alias)
        dest.writeString(id)
        dest.writeLong(balance)
        // The currency is written as its enum constant name, so on reading it must match an
        // existing CoreCurrencyDefault constant.
        dest.writeString(currency.name)
    }

    override val accountCbu: String
        get() = cbu
    override val accountAlias: String
        get() = alias
    override val accountCurrency: CoreCurrency
        get() = currency

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleAccount> {
            override fun createFromParcel(parcel: Parcel) = SimpleAccount(parcel)

            override fun newArray(size: Int): Array<SimpleAccount?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes a subscription request whose amount and currency are required and whose fund and
 * recipe ids are optional. Gson maps it through the shown keys, and the Parcel form is written by
 * hand. writeToParcel and the Parcel constructor must keep the order amount, currency,
 * mutualFundId, recipeId.
 */
package com.zalrilio.android.fci.investment.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("currency")
    val currency: FciCurrency,

    @SerializedName("mutualFundId")
    val mutualFundId: String? = null,

    @SerializedName("recipeId")
    val recipeId: String? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        FciCurrency.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(currency.name)
        parcel.writeString(mutualFundId)
        parcel.writeString(recipeId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val TAG: String = Subscription::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                return Subscription(parcel)
            }

            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }

    }
}

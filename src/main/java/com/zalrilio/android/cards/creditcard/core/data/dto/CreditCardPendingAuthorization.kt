/*
 * Holds a pending authorization with its id, amount, currency, issue time and merchant name,
 * mapped from JSON by Gson and passed through a Parcel. writeToParcel and createFromParcel share
 * the order id, amount, currency name, date, merchant.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

import java.util.Date

data class CreditCardPendingAuthorization(

    @SerializedName("id")
    val id: Long,

    @SerializedName("amount")
    val amount: Long,

    @SerializedName("currency")
    val currency: Currency,

    @SerializedName("issueDatetime")
    val issueDateTime: Date,

    @SerializedName("merchantName")
    val merchantName: String

) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object :
            Parcelable.Creator<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardPendingAuthorization> {
            override fun createFromParcel(parcel: Parcel): com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardPendingAuthorization {
                return com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardPendingAuthorization(
                    parcel.readLong(),
                    parcel.readLong(),
                    Currency.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardPendingAuthorization?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(amount)
        parcel.writeString(currency.name)
        parcel.writeSerializable(issueDateTime)
        parcel.writeString(merchantName)
    }
}

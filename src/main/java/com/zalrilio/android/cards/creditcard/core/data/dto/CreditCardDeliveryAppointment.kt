/*
 * Holds the appointment text for a delivery, mapped by Gson and able to be parceled. writeToParcel
 * writes the four strings in declaration order, and createFromParcel reads them back in that same
 * order.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardDeliveryAppointment(

    @SerializedName("description")
    val description: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("status")
    private val status: String,

    @SerializedName("trackingURL")
    val trackingURL: String?

) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDeliveryAppointment> {
            override fun createFromParcel(parcel: Parcel): com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDeliveryAppointment {
                // The first three reads use !!, so a null string in any of those slots throws.
                // trackingURL is read without it and may come back null, which matches its
                // nullable type.
                return com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDeliveryAppointment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDeliveryAppointment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(status)
        // writeString accepts null, so a missing trackingURL round-trips as null without needing a
        // separate flag.
        parcel.writeString(trackingURL)
    }

}

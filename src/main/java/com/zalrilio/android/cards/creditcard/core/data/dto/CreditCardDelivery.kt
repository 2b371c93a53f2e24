/*
 * Holds one card delivery, with fields filled by Gson from the JSON keys in the annotations, and
 * lets it be sent through an Android Parcel. writeToParcel writes the fields in a fixed order and
 * hands the appointment and design to their own writeToParcel. CREATOR.createFromParcel reads them
 * back in the same order through the nested types' CREATORs, so the two methods must change
 * together. The enums travel as their name strings and are rebuilt with valueOf.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.cards.creditcard.requestcard.data.dto.CreditCardTypeDto
import com.google.gson.annotations.SerializedName

data class CreditCardDelivery(

    @SerializedName("appointment")
    val appointment: com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDeliveryAppointment,

    @SerializedName("cardId")
    val cardId: String,

    @SerializedName("deliveryStatus")
    val deliveryStatus: com.zalrilio.android.cards.creditcard.core.data.dto.DeliveryStatus,

    @SerializedName("cardType")
    val cardType: CreditCardTypeDto,

    @SerializedName("holderName")
    val holderName: String,

    @SerializedName("cardDesign")
    val cardDesign: com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto

) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery> {
            override fun createFromParcel(parcel: Parcel): com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery {
                // Arguments are read by position, in the order writeToParcel wrote them. The
                // nested appointment and design each read their own fields from the parcel with no
                // length prefix, so adding a field to either shifts every read after it.
                return com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery(
                    com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDeliveryAppointment.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    com.zalrilio.android.cards.creditcard.core.data.dto.DeliveryStatus.valueOf(parcel.readString()!!),
                    CreditCardTypeDto.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery?> {
                return arrayOfNulls(size)
            }
        }

        @Suppress("unused")
        val className = com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery::class.java.name
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appointment.writeToParcel(parcel, flags)
        parcel.writeString(cardId)
        parcel.writeString(deliveryStatus.name)
        parcel.writeString(cardType.name)
        parcel.writeString(holderName)
        cardDesign.writeToParcel(parcel, flags)
    }
}

/*
 * Describes a card design mapped from JSON by Gson, including its cost and color, and carries it
 * through a Parcel. writeToParcel and CREATOR.createFromParcel share one fixed field order. The
 * nullable colorCode is preceded by an int flag, which tells the reader whether a name string
 * follows.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardDesignDto(

    @SerializedName("imageId")
    private val imageId: String,

    @SerializedName("colorHex")
    val colorHex: String,

    @SerializedName("id")
    private val id: Long,

    @SerializedName("name")
    private val name: String,

    @SerializedName("cost")
    private val cost: Long,

    @SerializedName("colorCode")
    val colorCode: CreditCardDesignColorCodeType?

) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto> {
            override fun createFromParcel(parcel: Parcel): com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto {
                // The reads mirror writeToParcel: string, string, long, string, long, and then the
                // color flag.
                return com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null
                    else com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType.valueOf(
                        parcel.readString()!!
                    )
                )
            }

            override fun newArray(size: Int): Array<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(colorHex)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(cost)
        // Writing 1 plus the name, or 0 alone, keeps the flag check in the reader in step with the
        // writer. Without the flag the reader could not know whether to read a string.
        colorCode?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}

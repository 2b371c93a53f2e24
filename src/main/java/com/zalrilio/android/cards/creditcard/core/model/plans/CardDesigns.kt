/*
 * Describes one card design that can be chosen. Gson reads it from JSON, and it travels between
 * Android components as a Parcelable. The secondary constructor must read fields in exactly the
 * order writeToParcel writes them, with colorCode stored by its enum name.
 */
package com.zalrilio.android.cards.creditcard.core.model.plans

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.google.gson.annotations.SerializedName

data class CardDesigns(
    @SerializedName("imageId")
    val imageId: String,
    @SerializedName("colorHex")
    val colorHex: String,
    @SerializedName("cost")
    val cost: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("colorCode")
    val colorCode: CreditCardDesignColorCodeType
) : Parcelable {
    /**
     * Each readString()!! throws on a null entry. valueOf throws if the stored name matches no
     * CreditCardDesignColorCodeType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        CreditCardDesignColorCodeType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(colorHex)
        parcel.writeLong(cost)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(colorCode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name when it rebuilds CardDesigns from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardDesigns> {
        override fun createFromParcel(parcel: Parcel): CardDesigns {
            return CardDesigns(parcel)
        }

        override fun newArray(size: Int): Array<CardDesigns?> {
            return arrayOfNulls(size)
        }
    }
}

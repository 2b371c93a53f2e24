/*
 * Holds the business profile that Gson fills from the response fields named in the SerializedName
 * annotations, and lets it be passed between Android components as a Parcelable. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.Address
import com.google.gson.annotations.SerializedName

data class PymesBusinessDto(
    @SerializedName("address") val address: Address,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("hasPosTerminal") val hasPosTerminal: Boolean
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a null address or displayName fails
     * here at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PymesBusinessDto::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(address, flags)
        writeString(avatar)
        writeString(displayName)
        // The Boolean is written as 1 or 0, and the constructor treats any non-zero value as true.
        writeInt(if (hasPosTerminal) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PymesBusinessDto> {
        override fun createFromParcel(parcel: Parcel): PymesBusinessDto = PymesBusinessDto(parcel)
        override fun newArray(size: Int): Array<PymesBusinessDto?> = arrayOfNulls(size)
    }
}

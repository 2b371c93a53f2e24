/*
 * Parcelable user record pairing a tracking ID with its person data. The tracking ID goes in as a
 * string, then the nested person writes itself into the same parcel, and createFromParcel reads
 * them back in that order.
 */
package com.zalrilio.android.onboarding.data.service.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OldPersonalInfoUserDto(
    @SerializedName("trackingId")
    val trackingId: String,
    @SerializedName("person")
    val person: OldPersonalInfoUserPersonDto,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingId)
        person.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OldPersonalInfoUserDto> {
        /**
         * The non-null assertion matches trackingId's non-null type; a null string in that slot
         * would throw here.
         */
        override fun createFromParcel(parcel: Parcel): OldPersonalInfoUserDto {
            return OldPersonalInfoUserDto(
                parcel.readString()!!,
                OldPersonalInfoUserPersonDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OldPersonalInfoUserDto?> {
            return arrayOfNulls(size)
        }
    }
}

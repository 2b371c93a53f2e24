/*
 * Parcelable person record with an optional email address, written and read as a single parcel
 * string.
 */
package com.zalrilio.android.onboarding.data.service.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OldPersonalInfoUserPersonDto(
    @SerializedName("emailAddress")
    val emailAddress: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
    }

    /**
     * No file descriptors are held, so the flag mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OldPersonalInfoUserPersonDto> {
        override fun createFromParcel(parcel: Parcel): OldPersonalInfoUserPersonDto {
            // readString can return null, which fits the nullable email, so no assertion is
            // needed.
            return OldPersonalInfoUserPersonDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<OldPersonalInfoUserPersonDto?> {
            return arrayOfNulls(size)
        }
    }
}

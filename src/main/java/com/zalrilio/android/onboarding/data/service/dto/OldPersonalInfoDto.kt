/*
 * Task request that holds an optional user record and can also travel in an Android Parcel, with
 * writeToParcel and CREATOR mirroring each other. The user's fields follow a presence flag and are
 * written and read by OldPersonalInfoUserDto, so both sides must keep that order.
 */
package com.zalrilio.android.onboarding.data.service.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.google.gson.annotations.SerializedName

data class OldPersonalInfoDto(
    @SerializedName("user")
    val user: OldPersonalInfoUserDto?,
) : TaskRequest(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether a user follows
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OldPersonalInfoDto> {
        /**
         * Any flag other than 0 means a user follows.
         */
        override fun createFromParcel(parcel: Parcel): OldPersonalInfoDto {
            return OldPersonalInfoDto(
                if (parcel.readInt() == 0) null else OldPersonalInfoUserDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OldPersonalInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}

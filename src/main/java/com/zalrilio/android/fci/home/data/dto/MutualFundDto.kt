/*
 * Pairs a Profile with an FciBalance, and neither field has a default value. Parceling writes the
 * profile's data before the balance's data and reads them back in that same order.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundDto(
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("balance")
    val balance: FciBalance,
) : Parcelable {
    /**
     * Profile must read exactly the bytes its writeToParcel wrote, or FciBalance starts reading at
     * the wrong position.
     */
    constructor(parcel: Parcel) : this(
        Profile.CREATOR.createFromParcel(parcel),
        FciBalance.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)
        balance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundDto> {
            override fun createFromParcel(parcel: Parcel): MutualFundDto {
                return MutualFundDto(parcel)
            }

            override fun newArray(size: Int): Array<MutualFundDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/*
 * Holds a user's brokers, an expiry string and a risk profile type, and can be parcelled field by
 * field, with the type stored as its enum name.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("brokers")
    val brokers: List<String> = emptyList(),
    @SerializedName("expiresAt")
    val expireAt: String = "",
    @SerializedName("type")
    val type: MutualFundUserProfileType = MutualFundUserProfileType.MODERATE
) : Parcelable {

    /**
     * The write order (brokers, expireAt, type name) must match the read order in
     * createFromParcel, or the fields get mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(brokers)
        parcel.writeString(expireAt)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Profile> {
        /**
         * Each !! throws if the parcel holds null for that slot, and valueOf throws on an unknown
         * type name.
         */
        override fun createFromParcel(parcel: Parcel) = Profile(
            brokers = parcel.createStringArrayList()!!,
            expireAt = parcel.readString()!!,
            type = MutualFundUserProfileType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }
}

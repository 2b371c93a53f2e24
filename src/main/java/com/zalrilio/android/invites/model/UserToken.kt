/*
 * Wraps a single token string that Gson reads from "token" and that Android parcels as one string.
 */
package com.zalrilio.android.invites.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserToken(
    @SerializedName("token") val token: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    /**
     * Equality and the hash code depend only on token, so two instances holding the same string
     * act as the same key in maps and sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserToken) return false

        return token == other.token
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<UserToken> {
        override fun createFromParcel(parcel: Parcel): UserToken {
            return UserToken(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserToken?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a group id and member id, which Gson maps under the listed JSON keys and which can be
 * passed through an Android Parcel.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveUserModel(
    @SerializedName("groupId")
    private val groupId: String,
    @SerializedName("memberId")
    private val memberId: String
) : Parcelable {
    /**
     * Reads both strings in write order and asserts each is non-null, so a parcel with a null
     * entry throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveUserModel> {
        override fun createFromParcel(parcel: Parcel): RemoveUserModel {
            return RemoveUserModel(parcel)
        }

        override fun newArray(size: Int): Array<RemoveUserModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an invite's id, status, group id and member id, which Gson maps under the listed JSON keys
 * and which can be passed through an Android Parcel. The Parcel constructor reads the fields back
 * in the same order that writeToParcel writes them.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.brusplit.ui.fragments.InviteStatus
import com.google.gson.annotations.SerializedName

data class RemoveInviteModel(
    @SerializedName("inviteId")
    private val inviteId: String?,
    @SerializedName("status")
    private val status: InviteStatus,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("memberId")
    val memberId: String?
) : Parcelable {
    /**
     * Fields are read in write order; status comes back from its enum name, so a missing or
     * unknown name throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        InviteStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteId)
        // Status is stored by enum name so valueOf can rebuild it.
        parcel.writeString(status.name)
        parcel.writeString(groupId)
        parcel.writeString(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveInviteModel> {
        override fun createFromParcel(parcel: Parcel): RemoveInviteModel {
            return RemoveInviteModel(parcel)
        }

        override fun newArray(size: Int): Array<RemoveInviteModel?> {
            return arrayOfNulls(size)
        }
    }
}

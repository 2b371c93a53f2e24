/*
 * Invite count parsed by Gson from "count" and passed between Android components as a Parcelable.
 */
package com.zalrilio.android.invites.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvitesCount(
    @SerializedName("count")
    val count: Int = 0
): Parcelable {
    /**
     * Any nonzero count counts as having invites, negative values included.
     */
    fun hasInvites() = count != 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds only this int, so createFromParcel must read exactly one int back.
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up a static
     * field of that name.
     */
    companion object CREATOR: Parcelable.Creator<InvitesCount> {
        override fun createFromParcel(source: Parcel): InvitesCount {
            return InvitesCount(source.readInt())
        }

        override fun newArray(size: Int): Array<InvitesCount?> {
            return arrayOfNulls(size)
        }

    }
}

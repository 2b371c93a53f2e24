/*
 * Models a referred person that Gson maps through the SerializedName keys and that is made
 * Parcelable by hand. writeToParcel and createFromParcel must keep the same sequence: four
 * strings, status as its name, the avatar, each nullable Long behind an int flag, then isContact
 * as an int. Adding or reordering a field means changing both methods together, or reads shift
 * onto the wrong values.
 */
package com.zalrilio.android.core.models.invites

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferredPersonTypes(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("cbu")
    val cbu: String? = null,

    @SerializedName("cuitCuil")
    val cuitCuil: String? = null,

    @SerializedName("status")
    val status: ReferredPersonStatusType = ReferredPersonStatusType.ONBOARDING_FINALIZED,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: Long? = null,

    @SerializedName("createdAt")
    val createdAt: Long? = null,

    @SerializedName("isContact")
    val isContact: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cbu)
        parcel.writeString(cuitCuil)
        // Status is written as its constant name, so renaming a constant breaks reading parcels
        // written before the rename.
        parcel.writeString(status.name)
        parcel.writeString(avatar)
        // An int flag of 0 marks null; a flag of 1 is followed by the long, so updatedAt = 42
        // writes 1 and then 42.
        if (updatedAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
        if (createdAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isContact) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferredPersonTypes> {
        override fun createFromParcel(parcel: Parcel): ReferredPersonTypes {
            // Arguments are positional and are read in the exact order they were written; valueOf
            // throws on a null or unknown status name.
            return ReferredPersonTypes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ReferredPersonStatusType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReferredPersonTypes?> {
            return arrayOfNulls(size)
        }
    }
}

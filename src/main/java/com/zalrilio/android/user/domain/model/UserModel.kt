/*
 * Domain user model that Android's Parcelable mechanism can write and rebuild. writeToParcel and
 * the Parcel constructor walk the same fields in the same order, and CREATOR sends unparcelling
 * into that constructor. Any field change must therefore be made identically in both places.
 */
package com.zalrilio.android.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.UserStatusLoginModel
import com.zalrilio.android.user.data.dto.UserType
import com.zalrilio.android.user.domain.model.person.PersonModel
import java.util.Date

data class UserModel(
    val id: String,
    val avatar: String?,
    val trackingId: String,
    val person: PersonModel,
    val canCreateTransferRequests: Boolean,
    val isLimited: Boolean,
    val lastSessionDate: Date?,
    val isPreClose: Boolean,
    val settings: Map<String, Any?>,
    val status: UserStatusLoginModel,
    val hasNetEnabled: Boolean,
    val type: UserType
) : Parcelable {
    /**
     * Reads must mirror the write order exactly. id, trackingId and the enum names are asserted
     * non-null, so a parcel lacking them throws. Booleans are stored as ints, and any non-zero
     * value reads as true.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        PersonModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        buildMap<String?, Any?> {
            // The leading int is the entry count written before the pairs; the cast below assumes
            // no key was null.
            repeat(parcel.readInt()) {
                put(parcel.readString(), parcel.readValue(UserModel::class.java.classLoader))
            }
        } as Map<String, Any?>,
        UserStatusLoginModel.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        UserType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(trackingId)
        // The person is written inline with no class marker, which matches the direct CREATOR read
        // in the constructor.
        person.writeToParcel(parcel, flags)
        parcel.writeInt(if (canCreateTransferRequests) 1 else 0)
        parcel.writeInt(if (isLimited) 1 else 0)
        parcel.writeSerializable(lastSessionDate)
        parcel.writeInt(if (isPreClose) 1 else 0)
        parcel.writeInt(settings.size)
        settings.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeValue(value)
        }
        // Enums travel as their names, and valueOf throws if the reading side has no constant with
        // that name.
        parcel.writeString(status.name)
        parcel.writeInt(if (hasNetEnabled) 1 else 0)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {
            override fun createFromParcel(parcel: Parcel): UserModel = UserModel(parcel)
            override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
        }
    }
}

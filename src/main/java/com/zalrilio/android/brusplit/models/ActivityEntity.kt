/*
 * Describes one group activity and makes it Parcelable by hand: writeToParcel writes each field in
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ActivityEntity(
    val id: String = "",
    val groupId: String = "",
    val currencyCode: String,
    val fromId: String,
    val activityType: ActivityType,
    val name: String,
    val createdAt: Date,
    val amount: Long,
) : Parcelable {
    /**
     * Reads must follow the order of writeToParcel exactly, and each !! throws if a null string is
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ActivityType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupId)
        parcel.writeString(currencyCode)
        parcel.writeString(fromId)
        // The type is stored by constant name, so valueOf throws if the name no longer matches an
        // ActivityType.
        parcel.writeString(activityType.name)
        parcel.writeString(name)
        parcel.writeSerializable(createdAt)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityEntity> = object : Parcelable.Creator<ActivityEntity> {
            override fun createFromParcel(parcel: Parcel): ActivityEntity {
                return ActivityEntity(parcel)
            }

            override fun newArray(size: Int): Array<ActivityEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one announcement both as a row of the announcements table and as a Parcelable passed
 * between Android components, and meets the Reminder contract through id and type. Room ignores
 * type, so it is not stored and rows rebuilt from the table get its default of 0; only the parcel
 * carries it. writeToParcel and createFromParcel must keep the same field order, since a parcel
 * holds values without names.
 */
package com.zalrilio.announcements.domain.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.zalrilio.android.core.models.Reminder
import com.zalrilio.announcements.domain.dto.AnnouncementAction

import java.util.Date

@Entity(tableName = "announcements")
data class Announcement(
    @PrimaryKey(autoGenerate = false)
    override var id: String,
    val attachmentUrl: String,
    val title: String,
    val message: String,
    val dismissible: Boolean,
    var dismissed: Boolean,
    var expirationDate: Date,
    val appSection: String?,
    val action: AnnouncementAction?,
    @Ignore override var type: Int = 0,
) : Parcelable, Reminder {

    companion object CREATOR : Parcelable.Creator<Announcement> {
        /**
         * The four leading strings are asserted non-null, which holds for parcels written by
         * writeToParcel below.
         */
        override fun createFromParcel(parcel: Parcel): Announcement {
            return Announcement(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readString(),
                if (parcel.readInt() == 0) null else AnnouncementAction.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(attachmentUrl)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (dismissible) 1 else 0)
        parcel.writeInt(if (dismissed) 1 else 0)
        parcel.writeSerializable(expirationDate)
        parcel.writeString(appSection)
        // A 0/1 marker precedes the action's own three strings so the reader knows whether to call
        // AnnouncementAction.CREATOR.
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
    }
}

/*
 * Holds an action's name, title and url, read from JSON under those same keys and also Parcelable.
 * It parcels as three strings in declared order, written inline inside an Announcement parcel
 * rather than as a nested Parcelable.
 */
package com.zalrilio.announcements.domain.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnnouncementAction(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AnnouncementAction> {
        /**
         * Reads the strings in the order writeToParcel writes them; a null one fails the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): AnnouncementAction {
            return AnnouncementAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnnouncementAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(url)
    }
}

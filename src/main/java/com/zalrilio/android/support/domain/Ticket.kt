/*
 * Holds one support ticket as Gson reads it from the tickets query, and carries it between screens
 * as a Parcelable. writeToParcel and CREATOR must keep the same field order: id, body, title, the
 * flagged agent id, the status name, then the creation date.
 */
package com.zalrilio.android.support.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor that Gson can use,
 * and any field missing from the JSON keeps its default.
 */
class Ticket(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("body") val body: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("agentId") private val agentId: Int? = 0,
    @SerializedName("status") val status: TicketStatus = TicketStatus.OPEN,
    @SerializedName("createdAt") val creationDate: Date? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(body)
        out.writeString(title)
        // A present agent id is written as 1 followed by the id; a missing one as a single 0.
        out.writeInt(agentId?.let { out.writeInt(1); it } ?: 0)
        // The status travels as its enum name and is restored with TicketStatus.valueOf, so a name
        // with no matching constant throws while reading.
        out.writeString(status.name)
        // A null date is written as well and comes back as null through the Date? cast.
        out.writeSerializable(creationDate)
    }

    companion object {
        /**
         * The class's simple name serves as the extras and arguments key in both ticket detail
         * screens.
         */
        private val TAG = Ticket::class.java.simpleName
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
            override fun createFromParcel(parcel: Parcel): Ticket {
                return Ticket(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    TicketStatus.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }
        }

        fun getTag(): String {
            return TAG
        }
    }
}

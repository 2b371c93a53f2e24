package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Creates an instance of AppointmentStatusDetail.
 *
 * @property description The appointment's description.
 * @property label The appointment's label.
 */
class AppointmentStatusDetail(
    @SerializedName("description") private val description: String = "",
    @SerializedName("label") private val label: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentStatusDetail> =
            object : Parcelable.Creator<AppointmentStatusDetail> {
                // Appointment calls this on its own parcel, so it must consume exactly the two
                // strings writeToParcel writes. Both are non-null, so the !! holds.
                override fun createFromParcel(parcel: Parcel) =
                    AppointmentStatusDetail(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<AppointmentStatusDetail>(size)
            }

        /**
         * Class's name tag.
         */
        private val tag = AppointmentStatusDetail::class.java.simpleName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentStatusDetail) return false

        if (description != other.description) return false
        if (label != other.label) return false

        return true
    }

    /**
     * This hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String =
        "AppointmentStatusDetail(description=$description, label=$label)"

    /**
     * Appointment embeds these fields with no length prefix, so adding a field here changes
     * Appointment's parcel layout too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(label)
    }
}

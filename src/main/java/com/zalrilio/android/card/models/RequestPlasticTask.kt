/*
 * Describes a plastic card request task as an optional appointment, a finished flag and a task id,
 * mapped by Gson and passed as a Parcelable.
 */
package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RequestPlasticTask(
    @SerializedName("appointment") val appointment: Appointment? = null,
    @SerializedName("finished") val finished: Boolean = false,
    @SerializedName("taskId") val taskId: String = ""
): Parcelable {

    /**
     * Follows writeToParcel's order; readTypedObject returns null when a null appointment was
     * written, and the !! fails if taskId comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(Appointment.CREATOR),
        (parcel.readInt() != 0),
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedObject(appointment, flags)
        // The boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero int
        // becomes true.
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeString(taskId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestPlasticTask> =
            object : Parcelable.Creator<RequestPlasticTask> {
                override fun createFromParcel(parcel: Parcel): RequestPlasticTask {
                    return RequestPlasticTask(parcel)
                }

                override fun newArray(size: Int): Array<RequestPlasticTask?> {
                    return arrayOfNulls(size)
                }
            }

        private val TAG = RequestPlasticTask::class.java.simpleName

    }


}

/*
 * Carries a time deposit's cancellation window and flag, read from JSON by Gson through the
 * serialized field names and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the three fields in the same order: the two dates as Serializable
 * values, then the flag as an int.
 */
package com.zalrilio.time_deposit.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class TimeDepositCancellationDirectives(
    @field:SerializedName("cantCancelAfter") private val cantCancelAfter: Date,
    @field:SerializedName("cantCancelBefore") private val cantCancelBefore: Date,
    @field:SerializedName("canCancelNow") private val canCancelNow: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(cantCancelAfter)
        dest.writeSerializable(cantCancelBefore)
        // Written as 1 or 0; createFromParcel reads any non-zero int as true.
        dest.writeInt(if (canCancelNow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TimeDepositCancellationDirectives> {
        override fun createFromParcel(parcel: Parcel): TimeDepositCancellationDirectives {
            return TimeDepositCancellationDirectives(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TimeDepositCancellationDirectives?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * recreating the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimeDepositCancellationDirectives> = Creator()
    }
}

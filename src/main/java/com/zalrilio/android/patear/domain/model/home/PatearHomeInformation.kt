/*
 * Parcelable summary for the home screen with available text, percentage, state and chip Int. The
 * state travels as its enum name, and isSubscribed groups four of the states.
 */
package com.zalrilio.android.patear.domain.model.home

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.patear.domain.model.PatearState

data class PatearHomeInformation(
    val availableText: String,
    val availablePercentage: Int,
    val patearStatus: PatearState,
    val chipText: Int
): Parcelable {
    /**
     * The state is read back from its name with valueOf. This throws IllegalArgumentException if
     * the written name no longer matches a PatearState constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        PatearState.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    /**
     * True for SUBSCRIBED_ENABLED, SUBSCRIBED_DISABLED, DISABLED and SUSPENDED. Any other state
     * gives false.
     */
    fun isSubscribed(): Boolean = patearStatus == PatearState.SUBSCRIBED_ENABLED
            || patearStatus == PatearState.SUBSCRIBED_DISABLED
            || patearStatus == PatearState.DISABLED
            || patearStatus == PatearState.SUSPENDED

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(availableText)
            writeInt(availablePercentage)
            // Writing the name rather than the ordinal keeps reading independent of constant
            // order, but not of renames.
            writeString(patearStatus.name)
            writeInt(chipText)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<PatearHomeInformation> {
        override fun createFromParcel(parcel: Parcel) = PatearHomeInformation(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PatearHomeInformation>(size)
    }
}

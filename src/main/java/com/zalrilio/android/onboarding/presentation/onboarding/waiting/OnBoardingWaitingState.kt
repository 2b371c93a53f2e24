/*
 * Holds the four texts of the onboarding waiting screen and carries them through an Android
 * Parcel. writeToParcel writes them in field order, and CREATOR rebuilds the object through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingWaitingState(
    val title: String = "",
    val description: String = "",
    val label: String = "",
    val labelFooter: String = "",
) : Parcelable {

    /**
     * True for the all-empty default state; label and labelFooter play no part.
     */
    val isIncomplete: Boolean
        get() = title.isEmpty() || description.isEmpty()

    /**
     * Reads must follow the write order, and a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(labelFooter)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnBoardingWaitingState> {
        override fun createFromParcel(parcel: Parcel): OnBoardingWaitingState {
            return OnBoardingWaitingState(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingWaitingState?> {
            return arrayOfNulls(size)
        }
    }
}

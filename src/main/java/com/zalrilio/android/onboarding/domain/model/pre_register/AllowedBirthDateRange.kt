/*
 * Carries the maximum and minimum allowed birth dates as strings through an Android Parcel;
 * writeToParcel writes the maximum and then the minimum, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.zalrilio.android.onboarding.domain.model.pre_register

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.ui.util.NavParcelable

/**
 * Represents the allowed date range.
 *
 * @param maxDateAllowed The maximum date allowed.
 * @param minDateAllowed The minimum date allowed.
 */
data class AllowedBirthDateRange(
    val maxDateAllowed: String,
    val minDateAllowed: String
) : NavParcelable {
    /**
     * Both reads use !!, so a null string in the parcel throws instead of building a range.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )


    /**
     * PreRegisterInformation calls this directly inside its own parcel, so changing the field
     * order also changes that parcel's layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maxDateAllowed)
        parcel.writeString(minDateAllowed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowedBirthDateRange> {
        override fun createFromParcel(parcel: Parcel): AllowedBirthDateRange {
            return AllowedBirthDateRange(parcel)
        }

        override fun newArray(size: Int): Array<AllowedBirthDateRange?> {
            return arrayOfNulls(size)
        }
    }
}

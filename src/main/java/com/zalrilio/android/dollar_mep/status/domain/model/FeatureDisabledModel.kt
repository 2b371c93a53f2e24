/*
 * Parcelable pair of optional strings, a reason and a description, both null by default.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FeatureDisabledModel(
    val featureDisabledReason: String? = null,
    val featureDisabledDescription: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString later returns that null, so an all-default
        // instance round-trips unchanged.
        parcel.writeString(featureDisabledReason)
        parcel.writeString(featureDisabledDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureDisabledModel> {
        override fun createFromParcel(parcel: Parcel): FeatureDisabledModel {
            return FeatureDisabledModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeatureDisabledModel?> {
            return arrayOfNulls(size)
        }
    }
}

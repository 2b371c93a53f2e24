/*
 * Holds whether the feature is enabled and the reason and description for when it is not, and
 * writes itself to a Parcel by hand.
 */
package com.zalrilio.android.cedears.status.model

import android.os.Parcel
import android.os.Parcelable

data class CedearsFeatureEnableModel(
    val featureEnabled: Boolean,
    val featureDisabledReason: String,
    val featureDisabledDescription: String
) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CedearsFeatureEnableModel> {
                // Reads fields in the order writeToParcel writes them: an int for the flag, where
                // any non-zero value means true, then the two strings. A null string makes the
                // non-null assertion throw.
                override fun createFromParcel(parcel: Parcel) = CedearsFeatureEnableModel(
                    featureEnabled = parcel.readInt() != 0,
                    featureDisabledReason = parcel.readString()!!,
                    featureDisabledDescription = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<CedearsFeatureEnableModel>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is written as 1 or 0.
            parcel.writeInt(if (featureEnabled) 1 else 0)
            parcel.writeString(featureDisabledReason)
            parcel.writeString(featureDisabledDescription)
        }
    }

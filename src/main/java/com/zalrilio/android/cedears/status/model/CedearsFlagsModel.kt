/*
 * Carries the four boolean flags of the status and parcels each one as an int, 1 for true and 0
 * for false, in declaration order.
 */
package com.zalrilio.android.cedears.status.model

import android.os.Parcel
import android.os.Parcelable

data class CedearsFlagsModel(
    val isFirstUse: Boolean,
    val needsInvestorTest: Boolean,
    val needsOnboarding: Boolean,
    val needsToAcceptTermsAndConditions: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CedearsFlagsModel> {
            // Fields are read back in the same order writeToParcel writes them, so reordering only
            // one side silently swaps flags. For example, if needsInvestorTest and needsOnboarding
            // were swapped in the writes only, a parcel written from true, false would be read
            // back as false, true.
            override fun createFromParcel(parcel: Parcel) = CedearsFlagsModel(
                isFirstUse = parcel.readInt() != 0,
                needsInvestorTest = parcel.readInt() != 0,
                needsOnboarding = parcel.readInt() != 0,
                needsToAcceptTermsAndConditions = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<CedearsFlagsModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFirstUse) 1 else 0)
        parcel.writeInt(if (needsInvestorTest) 1 else 0)
        parcel.writeInt(if (needsOnboarding) 1 else 0)
        parcel.writeInt(if (needsToAcceptTermsAndConditions) 1 else 0)
    }
}

/*
 * Parcelable holder of the title, description and icon resource ids for the sent state of the
 * summary.
 */
package com.zalrilio.android.summary.savingsaccount.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SavingsAccountSummarySentModel(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    @DrawableRes val iconResourceId: Int
): Parcelable {
    /**
     * Writes the three ids in constructor order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(titleId)
        writeInt(descriptionId)
        writeInt(iconResourceId)
    }

    override fun describeContents() = 0

    companion object {
        val TAG: String = SavingsAccountSummarySentModel::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavingsAccountSummarySentModel> {
            // The reads are positional: the first int becomes titleId, then descriptionId, then
            // iconResourceId.
            override fun createFromParcel(parcel: Parcel) =
                SavingsAccountSummarySentModel(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<SavingsAccountSummarySentModel>(size)
        }
    }
}

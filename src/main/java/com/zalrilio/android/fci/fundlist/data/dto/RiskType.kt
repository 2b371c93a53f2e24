/*
 * Lists the three risk levels, each carrying a title string resource, an emoji icon and a color
 * resource, and parcels a value by its constant name.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.fci.R

enum class RiskType(@StringRes val title: Int, val icon: String, val color: Int) : Parcelable {
    HIGH(R.string.I_fci, "🌶️", CoreUiR.color.Y0),
    MODERATE(R.string.K_fci, "🧂", CoreUiR.color.F1),
    LOW(R.string.J_fci, "🍎", CoreUiR.color.Y);

    override fun describeContents(): Int = 0

    /**
     * Writing the name instead of the ordinal keeps parcels readable if the constants are
     * reordered.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object CREATOR : Parcelable.Creator<RiskType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RiskType>(size)
    }
}

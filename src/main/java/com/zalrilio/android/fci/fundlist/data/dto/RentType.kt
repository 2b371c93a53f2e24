/*
 * Lists the rent kinds a fund can have, each tied to a string resource for its title, and parcels
 * a value by its constant name.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalrilio.android.fci.R

enum class RentType(@StringRes val title: Int) : Parcelable {
    VARIABLE(title = R.string.G_fci),
    MIX(title = R.string.D_fci),
    TOTAL_RETURN(title = R.string.E_fci),
    INFRASTRUCTURE(title = R.string.C_fci),
    CLOSED_FUND(title = R.string.A_fci),
    UNDEFINED(title = R.string.F_fci),
    FIX(title = R.string.B_fci);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RentType> {
        /**
         * valueOf throws IllegalArgumentException on a name that matches no constant, and the
         * assertion throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RentType>(size)
    }
}

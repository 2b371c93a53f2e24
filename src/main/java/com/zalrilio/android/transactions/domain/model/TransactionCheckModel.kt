/*
 * Holds a check icon, its color resource and an optional tooltip string resource, and parcels all
 * three as ints in declaration order.
 */
package com.zalrilio.android.transactions.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R

data class TransactionCheckModel(
    @ColorRes val color: Int = R.color.check_default,
    @DrawableRes val checkIcon: Int,
    @StringRes val tooltip: Int? = null,
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeInt(checkIcon)
        // When a tooltip is set, the let writes the flag 1 first, and then the outer writeInt
        // writes the id, so tooltip = 7 produces 1 then 7. When it is null, only 0 is written.
        parcel.writeInt(tooltip?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionCheckModel> {
        override fun createFromParcel(parcel: Parcel): TransactionCheckModel {
            // The third field reads the flag and reads the tooltip id only when the flag is
            // nonzero.
            return TransactionCheckModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<TransactionCheckModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a transaction's image: an optional string, a drawable resource and an optional color, and
 * moves it through an Android Parcel. writeToParcel and the private Parcel constructor must use
 * the same order: string, resource, then a flag with the color after it only when one is set.
 */
package com.zalrilio.android.transactions.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.zalrilio.android.transactions.R

data class TransactionImageModel(
    val image: String? = null,
    @DrawableRes val resIcon: Int = R.drawable.k0,
    val resIconColor: Int? = null
): Parcelable {
    companion object CREATOR: Parcelable.Creator<TransactionImageModel> {
        override fun createFromParcel(parcel: Parcel) = TransactionImageModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TransactionImageModel?>(size)
    }

    private constructor(parcel: Parcel) : this(
        image = parcel.readString(),
        resIcon = parcel.readInt(),
        // A leading 0 marks an absent color; otherwise the value follows
        resIconColor = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeInt(resIcon)
        // writeInt cannot take null, so a flag comes first; color 7 is written as 1 then 7, no
        // color as a single 0.
        if (resIconColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resIconColor)
        }
    }
}

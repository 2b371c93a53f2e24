/*
 * Carries color resource ids and an alpha value for a transaction background. It flattens them
 * into a Parcel as four ints in declaration order, and createFromParcel reads them back in that
 * same order.
 */
package com.zalrilio.android.transactions.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.zalrilio.android.coreui.R

data class BackgroundModel(
    @ColorRes val color: Int = R.color.transaction_background,
    @ColorRes val borderColor: Int = R.color.transaction_border,
    @ColorRes val rippleColor: Int = R.color.transaction_ripple,
    val colorAlpha: Int = 0xFF
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeInt(borderColor)
        parcel.writeInt(rippleColor)
        // All four fields are non-null ints, so no presence flags are needed, unlike the nullable
        // fields in the other models.
        parcel.writeInt(colorAlpha)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundModel> {
        override fun createFromParcel(parcel: Parcel): BackgroundModel {
            // Values are matched by position alone, so reordering either side would silently swap
            // colors instead of failing.
            return BackgroundModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BackgroundModel?> {
            return arrayOfNulls(size)
        }
    }
}

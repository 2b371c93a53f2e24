/*
 * A chip label with a gradient start color and an optional end color, made Parcelable by hand;
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import android.os.Parcel
import android.os.Parcelable

data class SelectorItemChipModel(
    val text: String,
    val backgroundGradientStartColor: Int,
    val backgroundGradientEndColor: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(backgroundGradientStartColor)
        // A presence flag precedes the optional end color
        if (backgroundGradientEndColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundGradientEndColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectorItemChipModel> {
        override fun createFromParcel(parcel: Parcel): SelectorItemChipModel {
            // A null end color round-trips as text, start, 0, and a set one as text, start, 1,
            // color, with the flag read before the color; a null text throws here.
            return SelectorItemChipModel(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectorItemChipModel?> {
            return arrayOfNulls(size)
        }
    }
}

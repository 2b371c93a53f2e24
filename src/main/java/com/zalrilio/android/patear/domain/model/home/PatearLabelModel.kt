/*
 * Label text with a text color, background color and background alpha as Ints, made Parcelable.
 * The three Ints are written after the text in a fixed order.
 */
package com.zalrilio.android.patear.domain.model.home

import android.os.Parcel
import android.os.Parcelable

data class PatearLabelModel(
    val text: String,
    val textColor: Int,
    val backgroundColor: Int,
    val backgroundAlpha: Int
) : Parcelable {
    /**
     * Reads text first, then the three Ints in write order. Swapping any two would silently mix up
     * the colors and the alpha.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            writeInt(textColor)
            writeInt(backgroundColor)
            writeInt(backgroundAlpha)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PatearLabelModel> {
        override fun createFromParcel(parcel: Parcel) = PatearLabelModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PatearLabelModel>(size)
    }
}

/*
 * Holds a dark-mode and a light-mode color string and writes them to a Parcel as two strings, dark
 * first. Other models embed this layout inline rather than as a separate parcelable entry.
 */
package com.zalrilio.android.fakehome.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ColorModel(
    val darkMode: String = "",
    val lightMode: String = ""
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ColorModel> {

        override fun createFromParcel(parcel: Parcel): ColorModel {
            // The !! holds because the constructor's String fields cannot be null, so
            // writeToParcel never writes a null string.
            return ColorModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ColorModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(darkMode)
        out.writeString(lightMode)
    }

}

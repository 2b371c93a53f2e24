/*
 * Carries a button's background color and text configuration across a Parcel by writing each
 * nested model inline, one after another, and reading them back in the same order.
 */
package com.zalrilio.android.fakehome.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class ButtonModel(
    val backgroundColor: ColorModel = ColorModel(),
    val textConfiguration: TextConfigurationModel = TextConfigurationModel()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ButtonModel> {
        override fun createFromParcel(parcel: Parcel): ButtonModel {
            // The reads follow the order writeToParcel writes: color first, then text. Swapping
            // either side misaligns every later read from the same Parcel.
            return ButtonModel(
                ColorModel.createFromParcel(parcel),
                parcelableCreator<TextConfigurationModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        backgroundColor.writeToParcel(out, flags)
        textConfiguration.writeToParcel(out, flags)
    }
}

/*
 * Describes a page with a title, optional subtitle and description, a button list, background
 * image URL, background color and image URL, and writes them to a Parcel inline. Optional text
 * fields carry an int presence flag and the button list a count prefix, so writeToParcel and
 * createFromParcel must visit the fields in the same order.
 */
package com.zalrilio.android.fakehome.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class PageModel(
    val title: TextConfigurationModel = TextConfigurationModel(),
    val subtitle: TextConfigurationModel? = null,
    val description: TextConfigurationModel? = null,
    val buttons: List<ButtonModel> = emptyList(),
    val backgroundImageUrl: String = "",
    val backgroundColor: ColorModel = ColorModel(),
    val imageUrl: String = ""
): Parcelable {

    companion object CREATOR : Parcelable.Creator<PageModel> {
        override fun createFromParcel(parcel: Parcel): PageModel {
            // Kotlin evaluates arguments left to right, so each readInt flag is consumed right
            // before the optional block it guards, keeping the reads in step with the writes.
            return PageModel(
                parcelableCreator<TextConfigurationModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<TextConfigurationModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<TextConfigurationModel>().createFromParcel(parcel),
                parcel.run {
                    // This is the size prefix from writeToParcel. For example, 3 means three
                    // ButtonModel records follow, each read inline with no type header.
                    val size = readInt()
                    val buttons = ArrayList<ButtonModel>(size)
                    repeat(size) {
                        buttons.add(ButtonModel.createFromParcel(parcel))
                    }
                    buttons
                },
                parcel.readString()!!,
                ColorModel.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        title.writeToParcel(out, flags)
        // Writes 0 for a missing subtitle, or 1 followed by its fields. The reader treats any
        // nonzero flag as present.
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subtitle.writeToParcel(out, flags)
        }
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        // An empty list writes only 0, and the reader then builds an empty list.
        out.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(out, flags) }
        out.writeString(backgroundImageUrl)
        backgroundColor.writeToParcel(out, flags)
        out.writeString(imageUrl)
    }
}

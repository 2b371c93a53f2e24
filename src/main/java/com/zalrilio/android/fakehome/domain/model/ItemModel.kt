/*
 * Describes an item with an id, background color, optional first-time flow, image URL and title,
 * and writes them to a Parcel field by field in declaration order. Nested models are written
 * inline, so reading must call their creators in the same sequence.
 */
package com.zalrilio.android.fakehome.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class ItemModel(
    val id: String,
    val backgroundColor: ColorModel = ColorModel(),
    val ftu: FTUModel? = null,
    val imageUrl: String = "",
    val title: TextConfigurationModel = TextConfigurationModel()
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemModel> {
        override fun createFromParcel(parcel: Parcel): ItemModel {
            // The int read before the FTU block is the presence flag from writeToParcel. A value
            // of 0 means null with nothing following; any other value means an FTUModel was
            // written next.
            return ItemModel(
                parcel.readString()!!,
                ColorModel.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else FTUModel.createFromParcel(parcel),
                parcel.readString()!!,
                parcelableCreator<TextConfigurationModel>().createFromParcel(parcel)
                )
        }

        override fun newArray(size: Int): Array<ItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        backgroundColor.writeToParcel(out, flags)
        // The flag keeps the stream aligned, since without it the reader could not tell whether
        // FTU data comes next.
        if (ftu == null) out.writeInt(0)
        else {
            out.writeInt(1)
            ftu.writeToParcel(out, flags)
        }
        out.writeString(imageUrl)
        title.writeToParcel(out, flags)
    }

}

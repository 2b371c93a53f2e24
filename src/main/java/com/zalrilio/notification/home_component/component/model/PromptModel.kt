/*
 * Describes one prompt entry and makes it Parcelable by hand, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.zalrilio.notification.home_component.component.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.home_component.core.model.ImageResourceModel

data class PromptModel(
    val title: String,
    val description: String,
    val rightDescription: String? = null,
    val image: ImageResourceModel = ImageResourceModel.LocalImageModel(), //provide default image for backup
    val isDismissible: Boolean = false,
    val data: Any
) : Parcelable {

    /**
     * The boolean goes out as an int, 1 or 0, and data goes through writeValue, so its runtime
     * type must be one Parcel can write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(rightDescription)
        parcel.writeParcelable(image, flags)
        parcel.writeInt(if (isDismissible) 1 else 0)
        parcel.writeValue(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromptModel> {
        /**
         * Reads fields back in write order; the non-null assertions throw if title, description,
         * image or data came back null.
         */
        override fun createFromParcel(parcel: Parcel): PromptModel {
            return PromptModel(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                rightDescription = parcel.readString(),
                image = parcel.readParcelable<ImageResourceModel>(PromptModel::class.java.classLoader)!!,
                isDismissible = parcel.readInt() != 0,
                data = parcel.readValue(PromptModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PromptModel?> = arrayOfNulls(size)
    }

}

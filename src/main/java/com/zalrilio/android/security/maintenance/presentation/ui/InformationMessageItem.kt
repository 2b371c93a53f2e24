/*
 * Carries the icon, title, optional description and optional button label of an information
 * message as a Parcelable, so it can travel in fragment arguments. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: icon, title, description,
 * then the button flag and value.
 */
package com.zalrilio.android.security.maintenance.presentation.ui

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.InformationItem

/**
 * icon, title and buttonText hold resource ids, and description holds literal text.
 */
class InformationMessageItem(
    val icon: Int,
    val title: Int,
    val description: String? = null,
    val buttonText: Int? = null
) : Parcelable {

    companion object {
        val TAG: String = InformationItem::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<InformationMessageItem> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(title)
        parcel.writeString(description)
        // A leading 1 marks a present button text, a lone 0 marks none
        if (buttonText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For buttonText 5 the parcel gets 1 then 5; the reader sees the flag 1 and reads 5,
            // while a 0 makes it read nothing more.
            parcel.writeInt(buttonText)
        }
    }

    class Creator : Parcelable.Creator<InformationMessageItem> {
        override fun createFromParcel(parcel: Parcel): InformationMessageItem {
            return InformationMessageItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<InformationMessageItem?> {
            return arrayOfNulls(size)
        }
    }
}

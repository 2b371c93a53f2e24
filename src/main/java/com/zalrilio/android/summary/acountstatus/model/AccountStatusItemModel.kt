/*
 * Parcelable list item holding an icon resource id, a title and an optional id, with the icon
 * defaulting to a bundled drawable.
 */
package com.zalrilio.android.summary.acountstatus.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.summary.R

data class AccountStatusItemModel(
    val icon: Int = R.drawable.ic_account_status_item,
    val title: String,
    val id: String? = null
) : Parcelable {
    /**
     * Named CREATOR so the Android framework can rebuild items, and AccountStatusModel.Success
     * calls it directly for each item.
     */
    companion object CREATOR : Parcelable.Creator<AccountStatusItemModel> {
        override fun createFromParcel(parcel: Parcel): AccountStatusItemModel {
            return AccountStatusItemModel(parcel)
        }

        override fun newArray(size: Int): Array<AccountStatusItemModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads int, string, string in the order writeToParcel writes them; a null title throws here,
     * while a null id is kept.
     */
    private constructor(parcel: Parcel) : this(
        icon = parcel.readInt(),
        title = parcel.readString()!!,
        id = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(id)
    }
}

/*
 * Carries a banner's header, title and basic flag, and flattens them into an Android Parcel and
 * back in a fixed order.
 */
package com.zalrilio.android.premium_account.model

import android.os.Parcel
import android.os.Parcelable

data class BannerModel(
    val header: String?,
    val title: String?,
    val isBasic: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(title)
        // The flag is stored as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (isBasic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            // Reads must follow the write order: header, title, then the flag.
            return BannerModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }

}

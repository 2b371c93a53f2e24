/*
 * Carries one item of extra fund information, a required title plus optional description, further
 * text, link and image, and makes it Parcelable so FundDetailModel can nest a list of them. The
 * parcel constructor reads the five strings in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds instances from that stream.
 */
package com.zalrilio.android.fci.home.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfoModel(
    val title: String,
    val description: String? = null,
    val moreInfo: String? = null,
    val url: String? = null,
    val image: String? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order; title is forced non-null with !!, while the four
     * optional fields may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(moreInfo)
        parcel.writeString(url)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfoModel> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoModel {
            return AdditionalInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}

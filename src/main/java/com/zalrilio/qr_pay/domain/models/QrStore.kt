/*
 * Holds a store's name and optional picture URL, mapped from JSON through Gson keys. It is
 * Parcelable: name is written first and then pictureUrl, and the Parcel constructor reads them
 * back in that order.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QrStore(
    @SerializedName("name")
    val name: String,
    @SerializedName("pictureUrl")
    val pictureUrl: String?
) : Parcelable {
    /**
     * The name string must be present in the parcel, because it is asserted non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        pictureUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0

    val storeName: String
        get() = name

    val storePictureUrl: String?
        get() = pictureUrl

    companion object CREATOR : Parcelable.Creator<QrStore> {
        override fun createFromParcel(parcel: Parcel): QrStore = QrStore(parcel)

        override fun newArray(size: Int): Array<QrStore?> = arrayOfNulls(size)
    }
}

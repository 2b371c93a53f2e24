package com.zalrilio.android.transfers.gif.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so absent JSON keys keep them; only name may be null.
 */
data class Attachment(
    @SerializedName("id") val id: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("name") val name: String? = ""
) : Parcelable {
    /**
     * Constructs a Attachment from a Parcel
     * @param parcel Source Parcel
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun describeContents() = 0


    /**
     * Write our data to the Parcel
     * @param parcel Destination Parcel
     * @param type Parcel flags. Can only be 0 or PARCELABLE_WRITE_RETURN_VALUE
     */
    override fun writeToParcel(parcel: Parcel, type: Int) {
        // Order id, url, name must match the Parcel constructor; id and url are read back with !!,
        // so null there throws.
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(name)
    }

    /**
     * Parcelable.Creator Instance
     */
    companion object CREATOR : Parcelable.Creator<Attachment?> {
        /**
         * Create a Attachment instance from Parcel
         * @param parcel Source Parcel
         * @return New Attachment instance
         */
        override fun createFromParcel(parcel: Parcel) = Attachment(parcel)

        /**
         * Create a typed Array for Attachment
         * @param size Size of the array to create
         * @return New array with specified size
         */
        override fun newArray(size: Int): Array<Attachment?> {
            // Slots start null, which is why the Creator is typed Attachment?.
            return arrayOfNulls(size)
        }
    }
}

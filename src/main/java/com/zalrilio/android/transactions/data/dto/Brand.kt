/*
 * A Gson-mapped brand with an optional id, logo and name that can travel through Android Parcels.
 * id and name are private, so outside code can only read logo.
 */
package com.zalrilio.android.transactions.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("name") private val name: String? = null
) : Parcelable {

    /**
     * The three strings go in the same order that CREATOR reads them, and null values pass through
     * unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel) = Brand(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes a store by name, account and optional picture URL. Gson fills it through the
 * serialized names, and it travels between Android components as a Parcelable.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("name")
    private val name: String = "",
    @SerializedName("account")
    private val account: String = "",
    @SerializedName("pictureUrl")
    private val pictureUrl: String? = ""
) : Parcelable {
    /**
     * Reads name, account and picture URL in the order writeToParcel writes them. Only the picture
     * URL may come back null; a null name or account throws on the assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(account)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}

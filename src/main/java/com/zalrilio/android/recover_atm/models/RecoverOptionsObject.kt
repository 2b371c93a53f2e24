/*
 * Holds an email address and id pair that Gson reads from JSON and that can be written to and read
 * from an Android Parcel.
 */
package com.zalrilio.android.recover_atm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecoverOptionsObject(@SerializedName("emailAddress") val emailAddress: String, @SerializedName("id") val id: String) :
    Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them. The non-null assertion throws
     * if a null was written, which can happen when Gson leaves one of these fields unset.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecoverOptionsObject> {
        override fun createFromParcel(parcel: Parcel): RecoverOptionsObject {
            return RecoverOptionsObject(parcel)
        }

        override fun newArray(size: Int): Array<RecoverOptionsObject?> {
            return arrayOfNulls(size)
        }
    }
}

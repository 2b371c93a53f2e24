/*
 * Holds an account holder's cuitCuil and full name, filled from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.zalrilio.android.core.account.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AccountHolder(
    @SerializedName("cuitCuil")
    val cuitCuil: String? = "",
    @SerializedName("fullName")
    val fullName: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is cuitCuil, then fullName. createFromParcel must read in the same order, or
     * the two values swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cuitCuil)
        parcel.writeString(fullName)
    }

    companion object CREATOR : Parcelable.Creator<AccountHolder> {
        /**
         * readString can return null, and both nullable fields accept it.
         */
        override fun createFromParcel(parcel: Parcel) = AccountHolder(
            cuitCuil = parcel.readString(),
            fullName = parcel.readString()
        )

        override fun newArray(size: Int): Array<AccountHolder?> = arrayOfNulls(size)
    }
}

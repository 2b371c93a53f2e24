/*
 * Carries a reply with an optional phrase and an atm flag. Gson parses it, and it is parcelable so
 * it can be passed between Android components.
 */
package com.zalrilio.android.recover_atm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecoverOptionsResponseObject(
    @SerializedName("phrase") val phrase: String? = null,
    @SerializedName("atm") val atm: Boolean
) : Parcelable {
    /**
     * Needs no assertion because phrase may be null. The Boolean travels as an Int, 1 for true and
     * 0 for false, and any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phrase)
        parcel.writeInt(if (atm) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecoverOptionsResponseObject> {
        override fun createFromParcel(parcel: Parcel): RecoverOptionsResponseObject {
            return RecoverOptionsResponseObject(parcel)
        }

        override fun newArray(size: Int): Array<RecoverOptionsResponseObject?> {
            return arrayOfNulls(size)
        }
    }
}

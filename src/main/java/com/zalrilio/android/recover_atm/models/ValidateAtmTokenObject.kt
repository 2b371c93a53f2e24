/*
 * Bundles the ATM token, recovery id, email, device token and dni. Gson maps them to the JSON keys
 * shown, so atmToken appears as token. The class can be written to a Parcel and rebuilt from one.
 */
package com.zalrilio.android.recover_atm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateAtmTokenObject(
    @SerializedName("token") val atmToken: String,
    @SerializedName("recoverId") val recoverId: String,
    @SerializedName("email") val email: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("dni") val dni: String
) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them: token, recoverId, email,
     * deviceToken, dni. Because all five are strings, changing the order on only one side swaps
     * values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(atmToken)
        parcel.writeString(recoverId)
        parcel.writeString(email)
        parcel.writeString(deviceToken)
        parcel.writeString(dni)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcel looks up the static CREATOR field to rebuild instances, and naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ValidateAtmTokenObject> {
        override fun createFromParcel(parcel: Parcel): ValidateAtmTokenObject {
            return ValidateAtmTokenObject(parcel)
        }

        override fun newArray(size: Int): Array<ValidateAtmTokenObject?> {
            return arrayOfNulls(size)
        }
    }
}

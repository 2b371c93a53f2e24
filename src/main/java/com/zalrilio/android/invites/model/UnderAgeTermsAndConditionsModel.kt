/*
 * Carries a minor's first name, last name and document number. Gson serializes them under "name",
 * "lastName" and "dni", which are also the variable names of the terms-and-conditions query. Only
 * the first name can be read from outside the class. The parcel writes and reads the three strings
 * in the same order.
 */
package com.zalrilio.android.invites.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UnderAgeTermsAndConditionsModel(
    @SerializedName("name") val underAgeDataFirstName: String,
    @SerializedName("lastName") private val underAgeDataLastName: String,
    @SerializedName("dni") private val dni: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(underAgeDataFirstName)
        parcel.writeString(underAgeDataLastName)
        parcel.writeString(dni)
    }

    companion object CREATOR : Parcelable.Creator<UnderAgeTermsAndConditionsModel> {
        override fun createFromParcel(parcel: Parcel): UnderAgeTermsAndConditionsModel {
            return UnderAgeTermsAndConditionsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnderAgeTermsAndConditionsModel?> {
            return arrayOfNulls(size)
        }
    }
}

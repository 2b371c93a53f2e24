/*
 * Carries the personal, identity and compliance answers of a registration as one value that Gson
 * maps to and from JSON keys and that can travel through an Android Parcel. writeToParcel flattens
 * the fields in declaration order, and CREATOR rebuilds the object by reading them back in exactly
 * that order. The two methods share nothing but that sequence, so adding, removing or reordering a
 * field means changing both together.
 */
package com.zalrilio.android.onboarding.data.service.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName

data class PersonRegisterInput(
    @SerializedName("pin") val pin: String = "",
    @SerializedName("sex") val sex: Sex? = null,
    @SerializedName("pronoun") val pronoun: Sex? = null,
    @SerializedName("dni") val dni: String = "",
    @SerializedName("nationality") val nationality: String = "",
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("cuitCuil") val cuitCuil: String = "",
    @SerializedName("maritalStatus") val maritalStatus: String? = null,
    @SerializedName("occupation") val occupation: String? = null,
    @SerializedName("pep") val pepItem: PepItem? = null,
    @SerializedName("ocde") val ocde: Boolean = false,
    @SerializedName("fatca") val fatca: Boolean = false,
    @SerializedName("reportingParty") val reportingParty: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)

        // Nullable enums are written as a presence flag (0 absent, 1 present) followed by the
        // constant name, so createFromParcel knows from the flag whether a string follows.
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(sex.name)
        }
        if (pronoun == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(pronoun.name)
        }

        parcel.writeString(dni)
        parcel.writeString(nationality)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // dateOfBirth, maritalStatus and occupation may be null; writeString stores null itself,
        // so these need no presence flag.
        parcel.writeString(dateOfBirth)
        parcel.writeString(cuitCuil)
        parcel.writeString(maritalStatus)
        parcel.writeString(occupation)
        if (pepItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested item appends its own fields in place, so its CREATOR must consume exactly
            // what it writes or every later field shifts.
            pepItem.writeToParcel(parcel, flags)
        }
        // Booleans become 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (ocde) 1 else 0)
        parcel.writeInt(if (fatca) 1 else 0)
        parcel.writeInt(if (reportingParty) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonRegisterInput> {
        /**
         * Reads mirror writeToParcel field by field. Strings written from non-null properties come
         * back non-null, hence the !!. Sex.valueOf throws IllegalArgumentException if a stored
         * name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): PersonRegisterInput {
            return PersonRegisterInput(
                pin = parcel.readString()!!,
                sex = if (parcel.readInt() == 0) null else Sex.valueOf(parcel.readString()!!),
                pronoun = if (parcel.readInt() == 0) null else Sex.valueOf(parcel.readString()!!),
                dni = parcel.readString()!!,
                nationality = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                dateOfBirth = parcel.readString(),
                cuitCuil = parcel.readString()!!,
                maritalStatus = parcel.readString(),
                occupation = parcel.readString(),
                pepItem = if (parcel.readInt() == 0) null else PepItem.CREATOR.createFromParcel(parcel),
                ocde = parcel.readInt() != 0,
                fatca = parcel.readInt() != 0,
                reportingParty = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PersonRegisterInput?> {
            return arrayOfNulls(size)
        }
    }
}
